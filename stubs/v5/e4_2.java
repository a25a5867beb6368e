package v5;

import android.content.Context;
import android.database.DatabaseUtils;

import com.google.android.gms.internal.ads.pg1;

import java.util.ArrayList;

/** Stands in for the measurement upload service as its upload callback uses it: queue store y, network check x, upload times E, batch T, retried rows U, logger o(). */
public class e4_2 {
    public final h_2 y;
    public final t1_2 x;
    public final Times E = new Times();
    public ArrayList T;
    public ArrayList U;
    public long V;
    public long K;
    public boolean P;
    private final k5.b_2 clock = new k5.b_2();

    public e4_2(Context context) {
        this.y = new h_2(new i2_2());
        this.x = new t1_2(context);
    }

    public static void F(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public e4_2 Z() { return this; }

    // The worker-thread and initialisation checks: everything runs on the caller's thread here.
    public void p() { }
    public void c() { }
    public Object s() { return clock; }
    public p1_2 o() { return ((i2_2) y.x).E; }
    // No scheduler or upload endpoint exists here: A() (next alarm), q() (next upload) and y() (end of upload) do nothing.
    public void A() { }

    /** Whether bundles are still queued for upload. */
    public boolean C() { return DatabaseUtils.queryNumEntries(y.J(), "queue") > 0; }
    public void q() { }
    public void y() { }

    /** The stored upload times: C the last backoff, D the last success, E the last failure. */
    public static final class Times {
        public final pg1 C = new pg1();
        public final pg1 D = new pg1();
        public final pg1 E = new pg1();
    }
}
