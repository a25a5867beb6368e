package handlers;

import functions.Callback;

/** A callback that handles a task's result. */
public interface ValueHandler extends Callback {
}
