/*
 * Checks the web page reached from the splash screen's agreement dialog: tapping the link queues a
 * WebActivity launch, and the page shows the title extra, loads the URL extra in its WebView with
 * the progress bar visible, and finishes at once when no URL is given. A MockWebServer supplies a
 * local URL and is closed by try-with-resources at the end.
 */
package com.branovia.glitchvideo.effects.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.branovia.glitchvideo.effects.AppStarter;
import com.branovia.glitchvideo.effects.databinding.AWebBinding;
import com.branovia.glitchvideo.effects.databinding.DAuthorizationBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.AgreementDialog;
import app.dialog.AgreementSpan;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Before
    public void freshInstall() {
        AppStarter.freshInstall();
    }

    @Test
    public void agreementLinkOpensThePageWithTitleAndLoadsTheUrl() throws Exception {
        SPActivity splash = AppStarter.startSplash();
        AgreementDialog dialog = (AgreementDialog) ShadowDialog.getLatestDialog();
        // The link texts are hidden strings ("" here), so the span setupContent() builds has no
        // length and is not kept in the tip text; tap the dialog's link span on the tip directly.
        new AgreementSpan(dialog, AgreementDialog.MODE_NONE)
                .onClick(((DAuthorizationBinding) dialog.binding()).tvTip);
        // The span click only records the launch intent, which is then given extras and opened.
        Intent link = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), link.getComponent().getClassName());

        try (MockWebServer server = new MockWebServer()) {
            server.start();
            String url = server.url("/agreement.html").toString();
            // Title and URL keys are both hidden strings and so the same key here: title == URL.
            link.putExtra(WebActivity.titleKey, url).putExtra(WebActivity.urlKey, url);
            WebActivity page = AppStarter.open(WebActivity.class, link);
            AWebBinding binding = (AWebBinding) page.getBinding();
            assertEquals(url, binding.top.tvTitle.getText().toString());
            // The shadow WebView records the URL passed to loadUrl.
            assertEquals(url, shadowOf(binding.web).getLastLoadedUrl());
            assertEquals(View.VISIBLE, binding.pb.getVisibility());
            // With a URL present, the page stays open.
            assertFalse(page.isFinishing());
        }
    }

    @Test
    public void pageWithoutUrlClosesAtOnce() {
        // An intent with no extras, so the page has no URL to load.
        Intent noUrl = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        // Without a URL, the page is already finishing once it has been created.
        assertTrue(AppStarter.open(WebActivity.class, noUrl).isFinishing());
    }
}
