package com.branovia.glitchvideo.effects;

import static org.junit.Assert.assertEquals;

import com.branovia.glitchvideo.effects.activity.home.MainActivity;
import com.branovia.glitchvideo.effects.databinding.AMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    @Test
    public void freshInstallAgreesAndOpensMainWithFiveTabs() {
        MainActivity main = AppStarter.startToMain();
        assertEquals(5, ((AMainBinding) main.getBinding()).tab.getTabCount());
    }
}
