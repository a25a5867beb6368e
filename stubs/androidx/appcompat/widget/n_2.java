package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * Stands in for ActionMenuPresenter (package-private in appcompat): the callback, root menu and
 * open-submenu id that its popup callback reads and writes.
 */
public class n_2 {
    public MenuPresenter.Callback A;
    public MenuBuilder y;
    public int U;
}
