package app.main;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * Stands in for WindowDecorActionBar's private state that its action mode reads and writes.
 */
public class ActionBarImpl {
    public Context context;
    public ActionBarContextView contextView;
    public ActionBarOverlayLayout overlayLayout;
    public ActionMode actionMode;
    public ActionMode deferredDestroyActionMode;
    public ActionMode.Callback deferredDestroyCallback;
    public boolean hiddenByApp;
    public boolean hiddenBySystem;
    public boolean hideOnContentScroll;

    /** Shows the context view for an action mode, or hides it (no animation). */
    public void animateToMode(boolean toActionMode) {
        contextView.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
    }
}
