package factory;

import android.app.Activity;

/**
 * Stands in for a Play service factory the home list calls once and whose result it drops; the
 * service is absent here, so there is nothing to create.
 */
public final class KmFactory {
    public KmFactory(Activity activity) {
    }

    public void create() {
    }
}
