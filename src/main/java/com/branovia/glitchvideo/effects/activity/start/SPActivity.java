/*
 * Start screen that stores the saved login token in SessionStore and then subscribes two reactive
 * chains. The first reads a Boolean from the app container, with FALSE as the default item, passes
 * it through FilterSource and MapSource, and ends in StartAction built with 0. The second runs
 * StartAction built with 1 as a source. Its outcome goes to an ActionRunner that wraps StartAction
 * built with 3 when a token exists, or with 2 when it is empty. Both observers go into one
 * Disposables, which onDestroy clears, and Back is ignored.
 */
package com.branovia.glitchvideo.effects.activity.start;

import android.text.TextUtils;

import app.action.ActionRunner;
import app.base.BaseActivity;
import app.container.Container;
import app.create.CallbackSource;
import app.create.ObserverEmitter;
import app.crypto.AppSpec;
import app.crypto.StringDecoder;
import app.dialog.AgreementDialog;
import app.disposable.Disposables;
import app.element.ContainerSource;
import app.functions.Functions;
import app.graphics.RxErrorHandler;
import app.init.SwitchConsumer;
import account.LoginState;
import app.observer.ErrorConsumer;
import app.observer.ObserverWrapper;
import app.operator.FilterSource;
import app.operator.MapSource;
import rx.functions.RunAction;
import rx.observer.AbstractSource;
import rx.observer.SourceObserver;
import rx.observer.SubscribeCallback;
import app.session.SessionStore;
import app.start.StartAction;
import app.start.StartLayout;

import com.branovia.glitchvideo.effects.App;

import java.util.Objects;

public final class SPActivity extends BaseActivity {
    /**
     * Holds both subscriptions made in initView so onDestroy can cancel them together; it is
     * created in the constructor, so it is never null.
     */
    public final Disposables disposables;
    public AgreementDialog agreementDialog;

    public SPActivity() {
        super(StartLayout.LAYOUT);
        disposables = new Disposables();
    }

    @Override
    public final void initView() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        SubscribeCallback startCallback = new StartAction(this, 1);
        String token = LoginState.token;
        // The token is copied into SessionStore before either chain is subscribed.
        SessionStore.setToken(token);
        ActionRunner loginExecutor;
        // TextUtils.isEmpty treats null and "" alike, so a missing token and an empty one both
        // choose StartAction built with 2, and any other token chooses 3.
        if (!TextUtils.isEmpty(token)) {
            loginExecutor = new ActionRunner(new StartAction(this, 3));
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            loginExecutor = new ActionRunner(new StartAction(this, 2));
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        App app = AppSpec.app();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Boolean defaultItem = Boolean.FALSE;
        Container container = app.container;
        // This check and the two below fail fast with a NullPointerException naming the missing
        // argument.
        Objects.requireNonNull(defaultItem, "defaultItem is null");
        ContainerSource firstSource = new ContainerSource(container, defaultItem);
        FilterSource filterSource = new FilterSource(firstSource);
        MapSource mapSource = new MapSource(filterSource);
        RunAction defaultAction = Functions.DEFAULT_ACTION;
        SwitchConsumer defaultConsumer = Functions.DEFAULT_CONSUMER;
        Objects.requireNonNull(defaultConsumer, "onSubscribe is null");
        Objects.requireNonNull(defaultAction, "onComplete is null");
        // Wraps mapSource with the default subscribe consumer and the same default action in all
        // four action slots.
        AbstractSource readySource = new CallbackSource(mapSource, defaultConsumer,
                defaultAction, defaultAction, defaultAction, defaultAction);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StartAction readyAction = new StartAction(this, 0);
        SwitchConsumer errorConsumer = Functions.ERROR_CONSUMER;
        Objects.requireNonNull(errorConsumer, "onError is null");
        ObserverWrapper readyObserver = new ObserverWrapper(0, errorConsumer, readyAction);
        // The observer is added to disposables right after subscribing, so destroying the activity
        // cancels this chain.
        readySource.subscribe(readyObserver);
        disposables.add(readyObserver);
        ErrorConsumer completionObserver = new ErrorConsumer(errorConsumer);
        // Runs the start callback and hands its outcome to the login executor
        try {
            // Pairs loginExecutor with completionObserver, which wraps Functions.ERROR_CONSUMER.
            SourceObserver startObserver = new ObserverWrapper(1, completionObserver, loginExecutor);
            try {
                ObserverEmitter emitter = new ObserverEmitter(0, startObserver);
                // The observer receives the emitter before startCallback runs, so it is set up
                // before the callback can emit through it.
                startObserver.onSubscribe(emitter);
                try {
                    startCallback.onSubscribe(emitter);
                } catch (Throwable e) {
                    // throwIfFatal decides first; any other failure from the callback is delivered
                    // through emitter.onError instead of leaving initView.
                    StringDecoder.throwIfFatal(e);
                    emitter.onError(e);
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                StringDecoder.throwIfFatal(e);
                RxErrorHandler.reportError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            StringDecoder.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // Reached only if the subscription returns normally; if it throws, completionObserver is
        // never tracked.
        disposables.add(completionObserver);
    }

    @Override
    public final void onDestroy() {
        // Both chains are cancelled before the base class tears the activity down.
        this.disposables.dispose();
        super.onDestroy();
    }

    /**
     * Empty on purpose: Back has no effect while this screen is shown.
     */
    @Override
    public final void onBackPressed() {
    }

    public static final int STARTUP_FLAG = 0;
}
