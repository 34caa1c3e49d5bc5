/*
 * Checks that WebViewInitTask, run in a process other than the main one, sets WebView's data
 * directory suffix to the full process name.
 */
package app.init;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebViewInitTaskTest {
    @Test
    public void otherProcessGetsItsOwnWebViewDataDirectory() throws Exception {
        String process = RuntimeEnvironment.getApplication().getPackageName() + ":remote";
        // Makes the application report a ":remote" process name, as if running outside the main
        // process.
        ShadowApplication.setProcessName(process);
        new WebViewInitTask(RuntimeEnvironment.getApplication(), 1).run();
        // Read by reflection, since the static getter on WebViewFactory is not public API.
        Object suffix = ReflectionHelpers.callStaticMethod(Class.forName("android.webkit.WebViewFactory"),
                "getDataDirectorySuffix");
        assertEquals(process, suffix);
    }
}
