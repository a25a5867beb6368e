/*
 * Wraps a single call to MainActivity.setAdContainerVisible(true) in the suspend-lambda form so it
 * can be handed to a coroutine builder. Its effect matches ShowProgressCoroutine and is undone by
 * HideProgressCoroutine.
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
 * Coroutine body that turns the main activity's ad container on.
 */
public final class EnableProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public EnableProgressCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    /**
     * A new instance is built for each start, so every launch holds its own continuation while
     * sharing the same activity.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnableProgressCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((EnableProgressCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before the view is touched.
        ResultKt.throwOnFailure(result);
        int i = MainActivity.INITIAL_TAB;
        this.activity.setAdContainerVisible(true);
        return Unit.INSTANCE;
    }
}
