package app.startup;

import com.torteren.ringtone.hdwallpaperstore.MainActivity;

import continuation.ResumeHandle;

import core.KotlinUtils;

import functions.TwoArgFunction;

import lambdas.SuspendBlock;

import scope.CoroutineScopeHandle;

import values.UnitValue;

/**
 * Coroutine body that turns the main activity's progress indicator on.
 */
public final class EnableProgressCoroutine extends SuspendBlock implements TwoArgFunction {
    public final MainActivity activity;

    public EnableProgressCoroutine(MainActivity mainActivity, ResumeHandle continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new EnableProgressCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScopeHandle scope = (CoroutineScopeHandle) obj;
        ResumeHandle continuation = (ResumeHandle) obj2;
        return ((EnableProgressCoroutine) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the result before touching the UI.
        KotlinUtils.throwOnFailure(result);
        int i = MainActivity.STATE;
        // Passes true, identical to ShowProgressCoroutine; only HideProgressCoroutine passes
        // false.
        this.activity.showProgress(true);
        return UnitValue.INSTANCE;
    }
}
