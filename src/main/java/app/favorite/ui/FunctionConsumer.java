/*
 * Forwards each result it observes to the wrapped handler unchanged; kind selects a switch case,
 * and both kind 0 and every other kind end in the same call.
 */
package app.favorite.ui;

import callbacks.ResultObserver;

import functions.Callback;

import handlers.ValueHandler;

public final class FunctionConsumer implements ResultObserver {

    public final int kind;
    public final Callback function;

    @Override
    public final void onResult(Object p) {
        int kind = this.kind;
        Callback function = this.function;
        // Kind 0 first reads SettingsFragment.DEFAULT_VALUE into a local, then calls the handler
        // just as the default case does.
        switch (kind) {
            case 0:
                {
                    int defaultValue = SettingsFragment.DEFAULT_VALUE;
                    function.call(p);
                    return;
                }
            default:
                {
                    function.call(p);
                    return;
                }
        }
    }

    public FunctionConsumer(ValueHandler handler, int kind) {
        this.kind = kind;
        this.function = handler;
    }
}
