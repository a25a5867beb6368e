/*
 * Holds the details screen's views as final fields: a ConstraintLayout root plus fifteen more,
 * each set once by the constructor. There is no inflate method, so the caller must find every view
 * and pass it in; the binding only keeps the references.
 */
package viewbinding;

import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding of activity_details_phone, its views in id order: h the heart, i the message area,
 * k play/stop, l the seek bar, p the pager.
 */
public final class DetailsBinding {
    public final ConstraintLayout root;
    public final FrameLayout adViewContainer;
    public final AppCompatImageView btNext;
    public final AppCompatImageView btPreview;
    public final CardView cardView;
    public final CardView cardView2;
    public final AppCompatTextView durationText;
    /**
     * Fields h, i, k, l and p get their values from the parameters favorite, msg, playPause,
     * progressBar and viewPager, so searching for a field's own name will not find the argument
     * that fills it.
     */
    public final AppCompatImageView h;
    public final CoordinatorLayout i;
    public final NestedScrollView nestedScrollView;
    public final AppCompatImageView k;
    public final SeekBar l;
    public final AppCompatTextView progressText;
    public final RecyclerView setOptionRecycler;
    public final LinearLayoutCompat v1;
    public final ViewPager2 p;

    /**
     * After root, the parameters follow the alphabetical order of their own names, not of the
     * field names. Callers passing views by position must follow the parameter names. Views of the
     * same type, such as the two CardViews or the image views, can be swapped without a compile
     * error.
     */
    public DetailsBinding(ConstraintLayout root, FrameLayout adViewContainer, AppCompatImageView btNext,
            AppCompatImageView btPreview, CardView cardView, CardView cardView2, AppCompatTextView durationText,
            AppCompatImageView favorite, CoordinatorLayout msg, NestedScrollView nestedScrollView,
            AppCompatImageView playPause, SeekBar progressBar, AppCompatTextView progressText,
            RecyclerView setOptionRecycler, LinearLayoutCompat v1, ViewPager2 viewPager) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.btNext = btNext;
        this.btPreview = btPreview;
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.durationText = durationText;
        this.h = favorite;
        this.i = msg;
        this.nestedScrollView = nestedScrollView;
        this.k = playPause;
        this.l = progressBar;
        this.progressText = progressText;
        this.setOptionRecycler = setOptionRecycler;
        this.v1 = v1;
        this.p = viewPager;
    }
}
