package v5;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Stands in for the measurement service's network check: F() is whether a network is connected. */
public final class t1_2 {
    private final Context context;

    public t1_2(Context context) {
        this.context = context;
    }

    public boolean F() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
