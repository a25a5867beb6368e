package app.startup;

import com.torteren.ringtone.hdwallpaperstore.MainActivity;

import continuation.ResumeHandle;

import core.KotlinUtils;

import functions.TwoArgFunction;

import lambdas.SuspendBlock;

import scope.CoroutineScopeHandle;

import values.UnitValue;

/**
 * Coroutine body that shows the main activity's progress indicator.
 */
public final class ShowProgressCoroutine extends SuspendBlock implements TwoArgFunction {
    public final MainActivity activity;

    public ShowProgressCoroutine(MainActivity mainActivity, ResumeHandle continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new ShowProgressCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScopeHandle scope = (CoroutineScopeHandle) obj;
        ResumeHandle continuation = (ResumeHandle) obj2;
        return ((ShowProgressCoroutine) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the result before touching the UI.
        KotlinUtils.throwOnFailure(result);
        int i = MainActivity.STATE;
        // True shows the indicator; HideProgressCoroutine passes false to clear it.
        this.activity.showProgress(true);
        return UnitValue.INSTANCE;
    }
}
