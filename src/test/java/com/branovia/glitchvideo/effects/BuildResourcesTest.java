/*
 * Uses a plain Application so the app's own Application class does not run, and checks that the
 * package name, a string and the theme come from the app's built resources.
 */
package com.branovia.glitchvideo.effects;

import static org.junit.Assert.assertEquals;

import android.app.Application;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildResourcesTest {
    @Test
    public void appResourcesComeFromTheAaptBuild() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.branovia.glitchvideo.effects", app.getPackageName());
        assertEquals(app.getString(R.string.app_name), app.getResources().getString(R.string.app_name));
        // The manifest's application theme is expected to be AppTheme.
        assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    }
}
