package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for the shrunk Fragment base the app's fragments extend: the real lifecycle calls reach
 * the code's w (onCreateView), D (onResume), C (onPause), x (onDestroy) and B (onHiddenChanged).
 */
public class r_2 extends Fragment {
    /** The code sets it where the shrunk code had Fragment.mCalled; the real flag is set by super. */
    public boolean Y;

    public View w(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void D() {
    }

    public void C() {
    }

    public void x() {
    }

    public void B(boolean hidden) {
    }

    public final Context L() {
        return requireContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        D();
    }

    @Override
    public void onPause() {
        super.onPause();
        C();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        x();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        B(hidden);
    }
}
