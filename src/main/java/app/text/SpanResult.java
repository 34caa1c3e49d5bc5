package app.text;

import android.text.SpannableStringBuilder;

// The styled text a SpanBuilder has built so far.
public final class SpanResult extends SpannableStringBuilder {
}
