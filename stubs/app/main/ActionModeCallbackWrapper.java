package app.main;

import androidx.appcompat.view.ActionMode;

/**
 * Stands in for AppCompatDelegateImpl's ActionModeCallbackWrapperV9: an action-mode callback.
 */
public interface ActionModeCallbackWrapper extends ActionMode.Callback {
}
