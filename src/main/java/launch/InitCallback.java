package launch;

import android.util.Log;

import com.branovia.glitchvideo.effects.App;

import kotlin.jvm.functions.Function0;
import rx.observer.SourceObserver;

// Runs the app's start-up work [callback] once the start-up source completes.
public final class InitCallback implements SourceObserver {
    public final App app;
    public final String appId;
    public final Function0<?> callback;

    public InitCallback(App app, String appId, Function0<?> callback) {
        this.app = app;
        this.appId = appId;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(app.disposable.SubscriptionHandle disposable) {
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e("InitCallback", "start-up failed", throwable);
    }

    @Override
    public void onComplete() {
        callback.invoke();
    }
}
