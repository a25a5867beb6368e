package f;

import com.google.android.gms.internal.measurement.b_2;

/** Stands in for the measurement event holder the rules run on: y is the current event. */
public final class d_2 {
    public b_2 y;

    public d_2(b_2 y) {
        this.y = y;
    }
}
