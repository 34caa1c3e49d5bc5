/*
 * Shows a web page in a bound layout. initView reads a title and a URL from the launching intent
 * under the two key constants. It shows the title in black in the top bar and gives the URL and
 * the progress bar to the web view. Without a URL the activity finishes at once.
 */
package com.branovia.glitchvideo.effects.activity.start;

import android.graphics.Color;
import android.widget.TextView;

import app.binding.BindingActivity;
import app.crypto.AppSpec;
import app.crypto.StringDecoder;
import app.start.WebLayout;

import com.branovia.glitchvideo.effects.databinding.AWebBinding;
import com.branovia.glitchvideo.effects.databinding.LayTopBinding;

public final class WebActivity extends BindingActivity {
    /**
     * Callers must put the title and the URL under these same keys when starting this activity.
     */
    public static final String titleKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String urlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final AppSpec sizeSpec = new AppSpec(19, 0);

    public WebActivity() {
        super(WebLayout.LAYOUT);
    }

    @Override
    public final void initView() {
        super.initView();
        String intentTitle = getIntent().getStringExtra(titleKey);
        // A missing title is shown as empty text rather than null.
        String title = intentTitle == null ? "" : intentTitle;
        String url = getIntent().getStringExtra(urlKey);
        if (url == null) {
            finish();
            // Returning after finish keeps the binding untouched on a screen that is already
            // closing.
            return;
        }
        TextView tvTitle = ((AWebBinding) getBinding()).top.tvTitle;
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setText(title);
        AWebBinding binding = (AWebBinding) getBinding();
        // The progress bar is attached before the URL is set.
        binding.web.setProgressBar(binding.pb);
        binding.web.setLoadurl(url);
    }

    @Override
    public final LayTopBinding getTopBinding() {
        return ((AWebBinding) getBinding()).top;
    }
}
