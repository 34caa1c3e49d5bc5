package initializer;

import kotlin.Unit;
import rx.observer.SubscribeCallback;

// Completes its subscriber once the agreement is accepted (at once when it already is).
public final class AwaitInitialized implements SubscribeCallback {
    public final InitializerConfig config;

    public AwaitInitialized(InitializerConfig config) {
        this.config = config;
    }

    @Override
    public void onSubscribe(rx.emitter.CallbackEmitter emitter) {
        config.whenInitialized(() -> {
            emitter.onComplete();
            return Unit.INSTANCE;
        });
    }
}
