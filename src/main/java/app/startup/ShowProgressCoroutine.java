/*
 * Wraps a single call to MainActivity.setAdContainerVisible(true) in the suspend-lambda form for
 * use with a coroutine builder. It has the same effect as EnableProgressCoroutine.
 */
package app.startup;

import com.torteren.ringtone.hdwallpaperstore.MainActivity;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Coroutine body that shows the main activity's ad container.
 */
public final class ShowProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ShowProgressCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    /**
     * A fresh instance per start gives each launch its own continuation, bound to the same
     * activity.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowProgressCoroutine(this.activity, continuation);
    }

    /**
     * The scope is passed only to create, and the new instance then runs its body immediately with
     * Unit as the initial result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((ShowProgressCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown first, so the container is shown only after a successful
        // resume.
        ResultKt.throwOnFailure(result);
        int i = MainActivity.INITIAL_TAB;
        // True shows the ad container; HideProgressCoroutine passes false to clear it.
        this.activity.setAdContainerVisible(true);
        return Unit.INSTANCE;
    }
}
