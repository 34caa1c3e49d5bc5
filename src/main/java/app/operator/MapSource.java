/*
 * Maps a maybe source's value. Each subscriber gets a MapObserver that applies mapper to a success
 * and passes subscribe, error and completion events through unchanged. The one-argument
 * constructor uses IdentityFunction.INSTANCE as the mapper.
 */
package app.operator;

import app.crypto.StringDecoder;
import app.disposable.SubscriptionHandle;
import functions.Function;
import rx.maybe.MaybeObserver;
import rx.maybe.MaybeSource;
import startup.IdentityFunction;

/**
 * Maps the value of its source with {@link #mapper} (the flag to the empty result by default).
 */
public final class MapSource extends MaybeSource {
    public final MaybeSource source;
    public final Function mapper;

    public MapSource(MaybeSource source) {
        this(source, IdentityFunction.INSTANCE);
    }

    public MapSource(MaybeSource source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        source.subscribe(new MapObserver(observer, mapper));
    }

    static final class MapObserver implements MaybeObserver {
        final MaybeObserver downstream;
        final Function mapper;

        MapObserver(MaybeObserver downstream, Function mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(SubscriptionHandle disposable) {
            // The source's handle goes straight to the downstream; MapObserver keeps no dispose
            // state of its own.
            downstream.onSubscribe(disposable);
        }

        @Override
        public void onSuccess(Object value) {
            Object mapped;
            try {
                mapped = mapper.apply(value);
                // A null result is turned into a NullPointerException and reported through
                // onError.
                if (mapped == null) {
                    throw new NullPointerException("The mapper returned a null item");
                }
            } catch (Throwable e) {
                // A mapper failure goes to StringDecoder.throwIfFatal and then to the downstream's
                // onError, and no success follows.
                StringDecoder.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            // This sits outside the try, so a throw from the downstream's onSuccess is not turned
            // into an onError.
            downstream.onSuccess(mapped);
        }

        @Override
        public void onError(Throwable err) {
            downstream.onError(err);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
