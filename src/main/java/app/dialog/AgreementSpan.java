/*
 * Clickable link span in the agreement text. On a click it reads the text the span covers in the
 * TextView and passes that text to AgreementDialog.openPage. The link is drawn without an
 * underline.
 */
package app.dialog;

import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

// A link in the agreement text: opens the page named by the link's own text.
public final class AgreementSpan extends ClickableSpan {
    public final AgreementDialog dialog;
    public final int mode;

    public AgreementSpan(AgreementDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View widget) {
        // The cast assumes the span sits in a TextView.
        CharSequence text = ((TextView) widget).getText();
        String page = "";
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            int start = spanned.getSpanStart(this);
            int end = spanned.getSpanEnd(this);
            // getSpanStart answers -1 when this span is not in the text. In that case page stays
            // the empty string and openPage still runs.
            if (start >= 0 && end >= start) {
                page = spanned.subSequence(start, end).toString();
            }
        }
        AgreementDialog.openPage(dialog, page);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        // Keeps the link colour set by the superclass and drops only the underline.
        paint.setUnderlineText(false);
    }
}
