/*
 * Runs an action mode on top of an ActionBarImpl. The mode owns a MenuBuilder whose item clicks
 * and mode changes come back here and go on to the wrapped ActionMode.Callback, while title,
 * subtitle and custom view are read from and written to the bar's context view. The bar's
 * actionMode field marks the current mode: invalidate and finish do nothing unless it points to
 * this instance, and finish clears both the callback and that field.
 */
package app.main;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionMode implements MenuBuilder.Callback {
    public final ActionBarImpl actionBar;
    public final Context context;
    public ActionMode.Callback callback;
    public final MenuBuilder menu;
    /**
     * Held weakly so this mode does not keep the custom view alive; getCustomView returns null
     * once the view is collected or if none was set.
     */
    public WeakReference customView;

    public ToolbarActionMode(ActionBarImpl actionBarImpl, Context context, ActionModeCallbackWrapper callbackWrapper) {
        this.actionBar = actionBarImpl;
        this.context = context;
        this.callback = callbackWrapper;
        MenuBuilder menuBuilder = new MenuBuilder(context);
        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. Registering as the menu callback routes item
        // clicks to onMenuItemSelected.
        menuBuilder.setDefaultShowAsAction(1);
        this.menu = menuBuilder;
        menuBuilder.setCallback(this);
    }

    /**
     * While the bar is hidden by the app or the system, destruction is deferred by storing this
     * mode and its callback on the bar; otherwise onDestroyActionMode runs now. Either way the
     * callback is cleared so later menu events are dropped. The bar then animates out of the mode,
     * closes the context view, restores hide-on-scroll and releases this mode.
     */
    @Override // actionmode.ActionModeBase
    public final void finish() {
        ActionBarImpl actionBarImpl = this.actionBar;
        if (actionBarImpl.actionMode != this) {
            return;
        }
        boolean hiddenByApp = actionBarImpl.hiddenByApp;
        if ((hiddenByApp || actionBarImpl.hiddenBySystem) ? false : true) {
            this.callback.onDestroyActionMode(this);
        } else {
            actionBarImpl.deferredDestroyActionMode = this;
            actionBarImpl.deferredDestroyCallback = this.callback;
        }
        this.callback = null;
        actionBarImpl.animateToMode(false);
        ActionBarContextView actionBarContextView = actionBarImpl.contextView;
        actionBarContextView.closeMode();
        actionBarImpl.overlayLayout.setHideOnContentScrollEnabled(actionBarImpl.hideOnContentScroll);
        actionBarImpl.actionMode = null;
    }

    @Override // actionmode.ActionModeBase
    public final boolean isTitleOptional() {
        return this.actionBar.contextView.isTitleOptional();
    }

    /**
     * Does nothing after finish has cleared the callback; otherwise it prepares the menu again and
     * shows the overflow menu.
     */
    @Override // menus.MenuPresenter
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        if (this.callback == null) {
            return;
        }
        invalidate();
        this.actionBar.contextView.showOverflowMenu();
    }

    @Override // actionmode.ActionModeBase
    public final void setTitleOptionalHint(boolean optional) {
        super.setTitleOptionalHint(optional);
        this.actionBar.contextView.setTitleOptional(optional);
    }

    @Override // actionmode.ActionModeBase
    public final View getCustomView() {
        WeakReference weakReference = this.customView;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override // actionmode.ActionModeBase
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override // actionmode.ActionModeBase
    public final MenuInflater getMenuInflater() {
        return new SupportMenuInflater(this.context);
    }

    @Override // actionmode.ActionModeBase
    public final CharSequence getSubtitle() {
        return this.actionBar.contextView.getSubtitle();
    }

    @Override // actionmode.ActionModeBase
    public final CharSequence getTitle() {
        return this.actionBar.contextView.getTitle();
    }

    /**
     * Item-change dispatch is paused while the callback prepares the menu and resumed even if it
     * throws. Many edits therefore produce one update, and the menu is never left paused.
     */
    @Override // actionmode.ActionModeBase
    public final void invalidate() {
        if (this.actionBar.actionMode != this) {
            return;
        }
        MenuBuilder menuBuilder = this.menu;
        menuBuilder.stopDispatchingItemsChanged();
        try {
            this.callback.onPrepareActionMode(this, menuBuilder);
            menuBuilder.startDispatchingItemsChanged();
        } catch (Throwable th) {
            menuBuilder.startDispatchingItemsChanged();
            throw th;
        }
    }

    @Override // actionmode.ActionModeBase
    public final void setCustomView(View view) {
        this.actionBar.contextView.setCustomView(view);
        this.customView = new WeakReference(view);
    }

    /**
     * Resource ids resolve through the action bar's context, not the context this mode was given.
     */
    @Override // actionmode.ActionModeBase
    public final void setSubtitle(int resId) {
        setSubtitle(this.actionBar.context.getResources().getString(resId));
    }

    @Override // actionmode.ActionModeBase
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBar.contextView.setSubtitle(charSequence);
    }

    @Override // actionmode.ActionModeBase
    public final void setTitle(int resId) {
        setTitle(this.actionBar.context.getResources().getString(resId));
    }

    /**
     * Returns false once the mode has finished, because the callback is then null.
     */
    @Override // menus.MenuPresenter
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        ActionMode.Callback actionModeCallback = this.callback;
        if (actionModeCallback != null) {
            return actionModeCallback.onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override // actionmode.ActionModeBase
    public final void setTitle(CharSequence charSequence) {
        this.actionBar.contextView.setTitle(charSequence);
    }
}
