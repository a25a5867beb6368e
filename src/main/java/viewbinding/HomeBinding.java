/*
 * Holds the home screen's root, its RecyclerView, and the ProgressBar and text shown while
 * loading. Each is stored under its own name, and there is no inflate method, so the caller finds
 * the views.
 */
package viewbinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_home_phone: the list and its loading views. */
public final class HomeBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final AppCompatTextView loadingText;

    public HomeBinding(ConstraintLayout root, RecyclerView recyclerView, ProgressBar progressBar,
            AppCompatTextView loadingText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.loadingText = loadingText;
    }
}
