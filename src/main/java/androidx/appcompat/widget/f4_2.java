package androidx.appcompat.widget;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_favorite_phone: w is the root; the list, its loading views and the
 * empty state.
 */
public final class f4_2 {
    public ConstraintLayout w;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public AppCompatTextView loadingText;
    public AppCompatImageView emptyIcon;
    public AppCompatTextView emptyTitle;
    public AppCompatTextView emptyText;

    public f4_2(ConstraintLayout root, AppCompatTextView des, AppCompatImageView favoriteIcon,
            RecyclerView recyclerView, ProgressBar load, AppCompatTextView loadText, AppCompatTextView whoops) {
        this.w = root;
        this.emptyText = des;
        this.emptyIcon = favoriteIcon;
        this.recyclerView = recyclerView;
        this.progressBar = load;
        this.loadingText = loadText;
        this.emptyTitle = whoops;
    }

    /** As the component container merged into this class: components by qualified name, sets by type. */
    public final java.util.Map<Object, Object> registered = new java.util.HashMap<>();

    public Object f(components.Qualified qualified) {
        return registered.get(qualified);
    }

    public java.util.Set i(Class type) {
        return (java.util.Set) registered.getOrDefault(type, java.util.Collections.emptySet());
    }
}
