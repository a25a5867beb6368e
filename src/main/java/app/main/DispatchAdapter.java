/*
 * Implements many unrelated callback, factory and listener interfaces in one class, with the int
 * kind chosen at construction deciding how the shared target field is read. Most methods cast
 * target to the one type they expect, such as a Queue of header parsers, a JSON encoder config, a
 * CoordinatorLayout, a ContentResolver or a bottom navigation bar, so calling a method on an
 * instance built for another kind fails its cast. Constructors either take target directly or
 * build it from kind. The two static helpers, decoding an image data URL and starting a banner ad
 * load, use no instance state.
 */
package app.main;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.LayoutInsets;
import androidx.core.graphics.Insets;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.mf;
import com.google.android.gms.internal.ads.ne;
import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.ads.zn;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationBarView;
import com.torteren.ringtone.hdwallpaperstore.MainActivity;
import com.torteren.ringtone.hdwallpaperstore.R;

import app.backend.util.DataHolder;
import app.startup.EnableProgressCoroutine;
import app.startup.HideProgressCoroutine;
import app.startup.ShowProgressCoroutine;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Writer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import measurement.ResponseHandler;
import measurement.ResponseReceiver;

public class DispatchAdapter implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener, MenuPresenter.Callback, accessibility.ViewCommand, fetch.DataSourceFactory, pool.PoolFactory, loader.ModelLoaderFactory, loader.Converter, MediaViewListener, BaseGmsClient.BaseOnConnectionFailedListener, rewind.DataRewinder, ResponseHandler, runner.TaskRunner, MenuBuilder.Callback, provider.ValueProvider, options.OptionsProvider {
    // Selects which of the behaviours below this instance serves.
    public final int kind;
    /**
     * Holds the collaborator for the chosen kind; its type is fixed only by the casts in the
     * methods that read it. The SwipeDismissBehavior constructor leaves it null.
     */
    public Object target;

    /**
     * Builds target from kind alone: kind 5 gets an accessibility node provider chosen by SDK
     * level, kind 15 an empty ArrayDeque with initial capacity 0, and every other kind a default
     * ArrayDeque, the kind of Queue that releaseItem offers into.
     */
    public DispatchAdapter(int kind) {
        this.kind = kind;
        if (kind != 5) {
            if (kind != 15) {
                this.target = new ArrayDeque();
                return;
            } else {
                char[] hexDigits = util.Utils.HEX_DIGITS;
                this.target = new ArrayDeque(0);
                return;
            }
        }
        // Both provider classes are handed this adapter so they can call back into it.
        this.target = Build.VERSION.SDK_INT >= 26 ? new accessibility.NodeProviderApi26(this) : new accessibility.NodeProviderLegacy(this);
    }

    /**
     * Checks run in order: the data:image prefix, then a comma (char 44), then a header ending in
     * ;base64. Only the text after the first comma is Base64-decoded, with default flags. For
     * example, data:image/png,abc passes the first two checks but fails the base64 check, while
     * data:image/png;base64 with no comma fails on the comma check.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int indexOf = dataUrl.indexOf(44);
        if (indexOf != -1) {
            if (dataUrl.substring(0, indexOf).endsWith(";base64")) {
                byte[] decode = Base64.decode(dataUrl.substring(indexOf + 1), 0);
                return new ByteArrayInputStream(decode);
            }
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        throw new IllegalArgumentException("Missing comma in data URL.");
    }

    /**
     * The ad type is fixed to BANNER. When both flag reads return true, the work is passed to
     * vr.b.execute as a BannerLoadTask; otherwise a zn is built from the request's parcel and
     * given dataHolder directly.
     */
    public static void loadBannerAd(Context context, ads.AdRequestData adRequest, DataHolder dataHolder) {
        ads.AdType adType = ads.AdType.BANNER;
        ne.a(context);
        if (((Boolean) mf.j.m()).booleanValue() && ((Boolean) adsclient.ClientSettings.INSTANCE.flags.a(ne.O8)).booleanValue()) {
            vr.b.execute(new menus.BannerLoadTask(context, adType, adRequest, dataHolder, 9, 0));
        } else {
            new zn(context, adType, adRequest.requestParcel, 0).l(dataHolder);
        }
    }

    /**
     * Adds the system-window insets to the padding object passed in rather than replacing it.
     * Bottom gains the bottom inset, while start and end take the left or right inset according to
     * layout direction. For example, with left 10 and right 20 in RTL (direction 1), start grows
     * by 20 and end by 10. The insets are returned unchanged.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding viewPadding) {
        int bottom = viewPadding.bottom;
        viewPadding.bottom = windowInsetsCompat.getSystemWindowInsetBottom() + bottom;
        int layoutDirection = ViewCompat.getLayoutDirection(view);
        boolean isRtl = layoutDirection == 1;
        int left = windowInsetsCompat.getSystemWindowInsetLeft();
        int right = windowInsetsCompat.getSystemWindowInsetRight();
        viewPadding.start += isRtl ? right : left;
        viewPadding.end += isRtl ? left : right;
        ViewCompat.setPaddingRelative(view, viewPadding.start, viewPadding.top, viewPadding.end, viewPadding.bottom);
        return windowInsetsCompat;
    }

    /**
     * A closing submenu also closes its root menu, with false so not every menu is closed. The
     * close is then forwarded to the callback stored on the target, if one is set.
     */
    @Override // menus.MenuCallback
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        if (menuBuilder instanceof SubMenuBuilder) {
            menuBuilder.getRootMenu().close(false);
        }
        MenuPresenter.Callback menuCallback = ((androidx.appcompat.widget.n_2) target).A;
        if (menuCallback != null) {
            menuCallback.onCloseMenu(menuBuilder, allMenusAreClosing);
        }
    }

    /**
     * Builds a fresh encoder context from the config in target on each call, so no encoding state
     * carries over between calls. The final flush pushes what the JSON writer holds out to writer.
     */
    public final void writeJson(Object value, Writer writer) throws IOException {
        json.EncoderConfig encoderConfig = (json.EncoderConfig) this.target;
        json.EncoderContext encoderContext = new json.EncoderContext(writer, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
        encoderContext.encode(value);
        encoderContext.close();
        encoderContext.jsonWriter.flush();
    }

    /**
     * The next index comes from the view passed in, but the move is applied to the provider's own
     * pager, smoothly, and only when that pager accepts user input. True is returned even when the
     * move is skipped.
     */
    @Override
    public final boolean advancePager(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        pager.PageAccessibilityProvider pageProvider = (pager.PageAccessibilityProvider) this.target;
        int nextItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 ownerPager = pageProvider.viewPager;
        if (ownerPager.isUserInputEnabled()) {
            ownerPager.setCurrentItem(nextItem, true);
        }
        return true;
    }

    /**
     * Kind 13 wraps the target Resources around the registry's Uri to AssetFileDescriptor loader.
     * Every other kind returns a byte-array loader that is handed this adapter.
     */
    @Override
    public final loader.ModelLoader createFetcher(loader.LoaderRegistry loaderRegistry) {
        switch (this.kind) {
            case 13:
                return new loader.ResourceUriLoader((Resources) this.target, loaderRegistry.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new loader.ByteArrayLoader(this);
        }
    }

    /**
     * Returns false without forwarding when the menu is the one the target already holds.
     * Otherwise it stores the submenu's item id on the target, then forwards, returning false if
     * no callback is set. The SubMenuBuilder cast assumes any other menu reaching here is a
     * submenu.
     */
    @Override // menus.MenuCallback
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        if (menuBuilder == ((androidx.appcompat.widget.n_2) this.target).y) {
            return false;
        }
        ((androidx.appcompat.widget.n_2) this.target).U = ((SubMenuBuilder) menuBuilder).getItem().getItemId();
        MenuPresenter.Callback menuCallback = ((androidx.appcompat.widget.n_2) this.target).A;
        return menuCallback != null ? menuCallback.onOpenSubMenu(menuBuilder) : false;
    }

    /**
     * Both lookups return null for every id, so this adapter supplies no node itself.
     */
    public AccessibilityNodeInfoCompat getFragment(int id) {
        return null;
    }

    public AccessibilityNodeInfoCompat getFragmentAt(int id) {
        return null;
    }

    /**
     * Only completion is forwarded, to the target adapter's listener when it has one; the other
     * media events below are ignored.
     */
    @Override // com.facebook.ads.MediaViewListener
    public final void onComplete(MediaView mediaView) {
        if (((adapters.MediaAdapter) this.target).listener != null) {
            ((adapters.MediaAdapter) this.target).listener.notifyComplete();
        }
    }

    /**
     * Kind 0 passes the top inset through the target's status guard and dispatches the result to
     * the view itself. Every other kind treats target as a CoordinatorLayout.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 0: {
                int top = windowInsetsCompat.getSystemWindowInsetTop();
                // New insets are built only when the guarded top differs from the original; left,
                // right and bottom are kept and the guarded top is swapped in. For example, top 63
                // guarded to 0 yields insets (left, 0, right, bottom).
                int guardedTop = ((DelegateImpl) this.target).updateStatusGuard(windowInsetsCompat, null);
                if (top != guardedTop) {
                    int left = windowInsetsCompat.getSystemWindowInsetLeft();
                    int right = windowInsetsCompat.getSystemWindowInsetRight();
                    int bottom = windowInsetsCompat.getSystemWindowInsetBottom();
                    int sdkInt = Build.VERSION.SDK_INT;
                    WindowInsetsCompat.Builder builder;
                    if (sdkInt >= 30) {
                        builder = new WindowInsetsCompat.Builder(windowInsetsCompat);
                    } else if (sdkInt >= 29) {
                        builder = new WindowInsetsCompat.Builder(windowInsetsCompat);
                    } else {
                        builder = new WindowInsetsCompat.Builder(windowInsetsCompat);
                    }
                    builder.setSystemWindowInsets(Insets.of(left, guardedTop, right, bottom));
                    windowInsetsCompat = builder.build();
                }
                // When toWindowInsets gives null, dispatch is skipped. When the view's dispatch
                // returns insets that differ from what went in, those are wrapped and become the
                // result.
                WindowInsets insets = windowInsetsCompat.toWindowInsets();
                if (insets != null) {
                    WindowInsets dispatched = view.dispatchApplyWindowInsets(insets);
                    if (!dispatched.equals(insets)) {
                        windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(dispatched, view);
                    }
                }
                return windowInsetsCompat;
            }
            default: {
                CoordinatorLayout layout = (CoordinatorLayout) this.target;
                // Work happens only when the insets differ from those last stored on the layout,
                // so repeated identical insets cause no new layout pass.
                if (!ObjectsCompat.equals(layout.getLastWindowInsets(), windowInsetsCompat)) {
                    LayoutInsets.store(layout, windowInsetsCompat);
                    int top = windowInsetsCompat.getSystemWindowInsetTop();
                    int index = 0;
                    boolean willNotDraw = true;
                    boolean hasTopInset;
                    if (top > 0) {
                        hasTopInset = true;
                    } else {
                        hasTopInset = false;
                    }
                    // The layout has to draw when it has a positive top inset or a background;
                    // willNotDraw stays true only when neither holds. For example, top 0 and no
                    // background gives setWillNotDraw(true).
                    layout.setWillNotDraw(hasTopInset || layout.getBackground() != null ? false : willNotDraw);
                    WindowInsetsCompat impl = windowInsetsCompat;
                    if (!impl.isConsumed()) {
                        int childCount = layout.getChildCount();
                        for (; index < childCount; index++) {
                            View childAt = layout.getChildAt(index);
                            if (ViewCompat.getFitsSystemWindows(childAt) && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    layout.requestLayout();
                }
                return windowInsetsCompat;
            }
        }
    }

    /**
     * Clears the parser's data and header before pooling it, so a queued parser keeps no reference
     * to its last input. Access to the plain Queue is serialized through this object's lock.
     */
    public final synchronized void releaseItem(gif.HeaderParser headerParser) {
        headerParser.data = null;
        headerParser.header = null;
        ((Queue) this.target).offer(headerParser);
    }

    @Override
    public final void onDetached() {
    }

    @Override // menus.MenuPresenter
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    /**
     * Creates a new content fetcher over the target ContentResolver for the given uri on each
     * call.
     */
    @Override
    public final fetch.DataFetcher createAssetFetcher(Uri uri) {
        return new fetch.ContentFetcher((ContentResolver) this.target, uri, 0);
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onPause(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onPlay(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onVolumeChange(MediaView mediaView, float volume) {
    }

    public boolean onCommand(int id, int action, Bundle bundle) {
        return false;
    }

    /**
     * Each call wraps a new SHA-256 digest, so digest state is never shared between callers. Every
     * Java platform must provide SHA-256, so the catch only rewraps the checked exception.
     */
    @Override
    public final Object createSha256Digest() {
        try {
            return new cache.DigestContainer(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object resolveDefault(provider.PendingResult pendingResult) {
        return null;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult outcome) {
        ((callbacks.FailureListener) this.target).onConnectionFailed(outcome);
    }

    /**
     * Seeks the held descriptor back to offset 0 and returns that same descriptor, so the next
     * read starts at the beginning of the file. An ErrnoException from the seek surfaces as
     * IOException.
     */
    @Override
    public final ParcelFileDescriptor rewindDescriptor() throws IOException {
        holder.TaggedHolder descriptorHolder = (holder.TaggedHolder) this.target;
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) descriptorHolder.value;
        try {
            Os.lseek(parcelFileDescriptor.getFileDescriptor(), 0L, OsConstants.SEEK_SET);
            return parcelFileDescriptor;
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
    }

    /**
     * Used when the caller already has the collaborator; kind must agree with the cast used by
     * whichever methods are called later.
     */
    public DispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void deliverResponse(String name, int code, Throwable error, byte[] data, Map headers) {
        ((ResponseReceiver) this.target).onResponse(name, code, error, data, headers);
    }

    /**
     * Configures the behaviour and keeps no reference to it. getClass() throws on a null
     * behaviour. The clamps to [0, 1] leave 0.1 and 0.6 unchanged as the start and end alpha swipe
     * distances.
     */
    public DispatchAdapter(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 25;
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(0);
    }

    /**
     * Wraps the descriptor in a holder so rewindDescriptor can unwrap it from target.
     */
    public DispatchAdapter(ParcelFileDescriptor parcelFileDescriptor) {
        this.kind = 10;
        this.target = new holder.TaggedHolder(9, parcelFileDescriptor);
    }

    /**
     * Maps the three bottom-bar items to fragments tagged 1, 2 and 3, launching a different
     * progress coroutine on the activity's lifecycle scope for each. It then hides the active
     * fragment, shows the chosen one and records it as active.
     */
    @Override // menus.MenuPresenter
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        NavigationBarView.OnItemSelectedListener listener = ((navigation.BottomBar) this.target).itemSelectedListener;
        // Returns true when the selection was not handled.
        boolean unhandled = false;
        if (listener != null) {
            // Assumes the listener is the navigation listener owned by MainActivity; any other
            // listener fails the cast.
            MainActivity mainActivity = (MainActivity) ((navigation.NavigationItemListener) listener).owner;
            int initialTab = MainActivity.INITIAL_TAB;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            Intrinsics.checkNotNullParameter(menuItem, "it");
            int itemId = menuItem.getItemId();
            boolean handled;
            select: {
                androidx.fragment.app.FragmentManager fragmentManager;
                String tag;
                if (itemId == R.id.allWallpapers) {
                    builders.CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, new EnableProgressCoroutine(mainActivity, null), 3);
                    fragmentManager = mainActivity.fragmentManager;
                    if (fragmentManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
                        throw null;
                    }
                    tag = "1";
                } else if (itemId == R.id.favorite) {
                    builders.CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, new ShowProgressCoroutine(mainActivity, null), 3);
                    fragmentManager = mainActivity.fragmentManager;
                    if (fragmentManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
                        throw null;
                    }
                    tag = "2";
                } else {
                    // An unknown id leaves handled false and skips the transaction, so the method
                    // returns true.
                    if (itemId != R.id.setting) {
                        handled = false;
                        break select;
                    }
                    builders.CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, new HideProgressCoroutine(mainActivity, null), 3);
                    fragmentManager = mainActivity.fragmentManager;
                    if (fragmentManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
                        throw null;
                    }
                    tag = "3";
                }
                // The tagged fragment must already be added; checkNotNull throws before any
                // transaction begins if it is not.
                androidx.fragment.app.Fragment fragment = fragmentManager.findFragmentByTag(tag);
                Intrinsics.checkNotNull(fragment);
                androidx.fragment.app.FragmentManager transactionManager = mainActivity.fragmentManager;
                if (transactionManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
                    throw null;
                }
                // Hide and show go into one committed transaction. activeFragment is updated after
                // commit so the next selection hides this fragment.
                androidx.fragment.app.FragmentTransaction fragmentTransaction = transactionManager.beginTransaction();
                androidx.fragment.app.Fragment activeFragment = mainActivity.activeFragment;
                if (activeFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activeFragment");
                    throw null;
                }
                fragmentTransaction.hide(activeFragment);
                fragmentTransaction.show(fragment);
                fragmentTransaction.commit();
                mainActivity.activeFragment = fragment;
                handled = true;
            }
            if (!handled) {
                unhandled = true;
            }
        }
        return unhandled;
    }
}
