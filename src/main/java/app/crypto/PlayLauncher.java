/*
 * Opens the drama player for one drama id. It asks the drama SDK for that single drama. On success
 * it stores the first result in DramaHolder.drama and then starts DramaActivity. Every failure
 * path returns quietly, and no page opens.
 */
package app.crypto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.branovia.glitchvideo.effects.activity.play.DramaActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import util.DramaHolder;

/** Opens the player page on a drama: fetches it (at the episode reached) and hands it over in DramaHolder. */
public final class PlayLauncher {
    private PlayLauncher() {
    }

    public static void launch(final Context context, long id) {
        // Does nothing if the SDK has not started yet. Nothing here retries.
        if (!DPSdk.isStartSuccess()) {
            return;
        }
        DPSdk.factory().requestDrama(Collections.singletonList(id), new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int code, String msg) {
            }

            // The callback keeps a reference to context until the answer arrives.
            @Override
            public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra) {
                // A null or empty answer opens nothing. When there are several results, only the
                // first one is used.
                if (dramas == null || dramas.isEmpty()) {
                    return;
                }
                DramaHolder.drama = dramas.get(0);
                Intent intent = new Intent(context, DramaActivity.class);
                // An activity started from a non-activity context, such as the application, needs
                // FLAG_ACTIVITY_NEW_TASK.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        });
    }
}
