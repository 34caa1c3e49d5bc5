package text;

import android.text.Html;
import android.text.Spanned;

/** Small HTML helpers for texts with highlighted parts. */
public final class TextStyler {
    public static final String HIGHLIGHT_COLOR = "#2F7CF6";

    private TextStyler() {
    }

    /** Wraps the text so that {@link #fromHtml} shows it in the highlight colour. */
    public static String highlight(String text) {
        return "<font color='" + HIGHLIGHT_COLOR + "'>" + Html.escapeHtml(text) + "</font>";
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
