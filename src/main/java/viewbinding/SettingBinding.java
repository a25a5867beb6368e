/*
 * Inflates fragment_setting_phone and keeps its CoordinatorLayout root and its RecyclerView.
 * Callers normally use inflate, while the constructor accepts views found some other way.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.ringtone.hdwallpaperstore.R;

import util.Utils;

/** View binding of fragment_setting_phone: the coordinator root (messages show in it) and the list. */
public final class SettingBinding {
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;

    public SettingBinding(CoordinatorLayout coordinator, RecyclerView recyclerView) {
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
    }

    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller attaches
        // the returned view itself.
        View view = inflater.inflate(R.layout.fragment_setting_phone, parent, false);
        // The cast throws ClassCastException unless the layout's root view is a CoordinatorLayout.
        return new SettingBinding((CoordinatorLayout) view,
                (RecyclerView) Utils.findChildViewById(view, R.id.setting_recycle_view));
    }
}
