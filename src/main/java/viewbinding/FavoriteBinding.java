/*
 * Holds the favourites screen's root, its list, a loading indicator with its text, and the three
 * views of the empty state, all passed in through the constructor.
 */
package viewbinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_favorite_phone: the root, the list, its loading views and the
 * empty state.
 */
public final class FavoriteBinding {
    public ConstraintLayout root;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public AppCompatTextView loadingText;
    public AppCompatImageView emptyIcon;
    public AppCompatTextView emptyTitle;
    public AppCompatTextView emptyText;

    /**
     * Parameters map to differently named fields: des to emptyText, favoriteIcon to emptyIcon,
     * load to progressBar, loadText to loadingText and whoops to emptyTitle. Their order also
     * differs from the field order.
     */
    public FavoriteBinding(ConstraintLayout root, AppCompatTextView des, AppCompatImageView favoriteIcon,
            RecyclerView recyclerView, ProgressBar load, AppCompatTextView loadText, AppCompatTextView whoops) {
        this.root = root;
        this.emptyText = des;
        this.emptyIcon = favoriteIcon;
        this.recyclerView = recyclerView;
        this.progressBar = load;
        this.loadingText = loadText;
        this.emptyTitle = whoops;
    }
}
