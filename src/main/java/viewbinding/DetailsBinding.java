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
 * View binding of activity_details_phone, its views in id order: b the ad container, c next,
 * d previous, g the duration, h the heart, i the message area, k play/stop, l the seek bar,
 * m the progress text, n the options grid, p the pager.
 */
public final class DetailsBinding {
    public final ConstraintLayout a;
    public final FrameLayout b;
    public final AppCompatImageView c;
    public final AppCompatImageView d;
    public final CardView e;
    public final CardView f;
    public final AppCompatTextView g;
    public final AppCompatImageView h;
    public final CoordinatorLayout i;
    public final NestedScrollView j;
    public final AppCompatImageView k;
    public final SeekBar l;
    public final AppCompatTextView m;
    public final RecyclerView n;
    public final LinearLayoutCompat o;
    public final ViewPager2 p;

    public DetailsBinding(ConstraintLayout root, FrameLayout adViewContainer, AppCompatImageView btNext,
            AppCompatImageView btPreview, CardView cardView, CardView cardView2, AppCompatTextView durationText,
            AppCompatImageView favorite, CoordinatorLayout msg, NestedScrollView nestedScrollView,
            AppCompatImageView playPause, SeekBar progressBar, AppCompatTextView progressText,
            RecyclerView setOptionRecycler, LinearLayoutCompat v1, ViewPager2 viewPager) {
        this.a = root;
        this.b = adViewContainer;
        this.c = btNext;
        this.d = btPreview;
        this.e = cardView;
        this.f = cardView2;
        this.g = durationText;
        this.h = favorite;
        this.i = msg;
        this.j = nestedScrollView;
        this.k = playPause;
        this.l = progressBar;
        this.m = progressText;
        this.n = setOptionRecycler;
        this.o = v1;
        this.p = viewPager;
    }
}
