/*
 * Shows a SeriesAdapter-backed RecyclerView in a dialog opened from DramaActivity. The constructor
 * builds the adapter and points its item clicks at an ActionLambda bound to this dialog.
 * setupContent attaches the adapter and a spacing decoration to the list. Taps on the root view or
 * the close button dismiss the dialog.
 */
package app.dialog;

import android.view.View;

import app.drama.ActionLambda;
import app.base.BaseDialog;
import drama.EpisodeSelectAction;
import ui.SeriesAdapter;
import app.ui.GridSpacingDecoration;

import com.bytedance.sdk.dp.DPDrama;
import com.branovia.glitchvideo.effects.activity.play.DramaActivity;
import com.branovia.glitchvideo.effects.databinding.DSeriesBinding;

public final class DramaSeriesDialog extends BaseDialog implements View.OnClickListener {

    public final SeriesAdapter adapter;
    public final EpisodeSelectAction onSelect;
    public DPDrama drama;

    /**
     * The adapter is built here, before any view exists, so the final field is ready when
     * setupContent runs; onSelect is only stored by this class.
     */
    public DramaSeriesDialog(DramaActivity activity, EpisodeSelectAction onSelect) {
        super(activity, SeriesBindingInflater.INSTANCE);
        this.onSelect = onSelect;
        SeriesAdapter adapter = new SeriesAdapter();
        adapter.onItemClick = new ActionLambda(this, 3);
        this.adapter = adapter;
    }

    @Override
    public final void setupContent() {
        BaseDialog.configure(this, 0xffffffff, 1);
        DSeriesBinding binding = (DSeriesBinding) binding();
        binding.rv.addItemDecoration(new GridSpacingDecoration(0, 3));
        binding.rv.setAdapter(adapter);
        // The root and the close button share one listener, so a tap on the root that no child
        // consumes also dismisses.
        binding.getRoot().setOnClickListener(this);
        binding.btClose.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        dismiss();
    }

}
