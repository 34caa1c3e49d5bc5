package app.model;

import app.core.CommonUtils;

import com.bytedance.sdk.dp.DPDrama;

/** One drama in a list (grid, recent row, history, hot pager, search results). */
public final class DramaItem {
    public final DPDrama drama;
    public final long id;

    public DramaItem(DPDrama drama) {
        this.drama = drama;
        this.id = drama.id;
    }

    /** Episode count text: finished with N episodes, or updated to episode N. */
    public String getSeriesText() {
        return CommonUtils.getSeriesStatusText(drama);
    }

    /** The state text shown on a grid item; the same episode count text. */
    public String stateText() {
        return getSeriesText();
    }
}
