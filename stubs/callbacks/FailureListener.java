package callbacks;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stands in for play-services-base's OnConnectionFailedListener (not served).
 */
public interface FailureListener {
    void onConnectionFailed(ConnectionResult result);
}
