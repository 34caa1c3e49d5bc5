package app.text;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

// Builds styled text piece by piece: set [text] (and [clickSpan] for a link), then applyPending()
// appends it to [builder]. Once [created] is set nothing more is appended.
public final class SpanBuilder {
    public static final int TYPE_NONE = -1;
    public static final int TYPE_TEXT = 0;

    public final TextView textView;
    public final SpanResult builder = new SpanResult();
    public int type = TYPE_NONE;
    public CharSequence text;
    public ClickableSpan clickSpan;
    public boolean created;

    public SpanBuilder(TextView textView) {
        this.textView = textView;
    }

    public void applyPending() {
        if (created) return;
        if (type == TYPE_TEXT && text != null) {
            int start = builder.length();
            builder.append(text);
            if (clickSpan != null) {
                builder.setSpan(clickSpan, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        type = TYPE_NONE;
        text = null;
        clickSpan = null;
    }
}
