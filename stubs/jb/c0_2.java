package jb;

import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.w_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stands in for the rules interpreter's helpers: step counting, argument checks, number conversions, ===, command lookup. */
public final class c0_2 {
    private c0_2() {
    }

    /** Counts one step in the scope's "runtime.counter" (0 when undefined) and stops a run past a million steps. */
    public static void j0(ja.s scope) {
        int count = e0(scope.u("runtime.counter") ? scope.r("runtime.counter").e() : 0d) + 1;
        if (count > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        }
        scope.t("runtime.counter", new g_2((double) count));
    }

    /** JavaScript's ToInt32: the whole part modulo 2^32 (exact for doubles), read as a signed 32-bit number. */
    public static int e0(double value) { return Double.isNaN(value) || Double.isInfinite(value) ? 0 : (int) (long) (value % 4294967296.0); }

    /** JavaScript's ToUint32. */
    public static long k0(double value) { return e0(value) & 0xffffffffL; }

    public static void s0(String name, int count, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, count, args.size()));
        }
    }

    public static void u0(String name, int count, List<?> args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", name, count, args.size()));
        }
    }

    /** Whether the value is a non-negative whole number, usable as an index. */
    public static boolean x0(n_2 value) {
        if (value == null) {
            return false;
        }
        double number = value.e();
        return !Double.isNaN(number) && !Double.isInfinite(number) && number >= 0 && number == Math.floor(number);
    }

    /** JavaScript's strict equality (===). */
    public static boolean A0(n_2 left, n_2 right) { return left.getClass() == right.getClass() && (left instanceof r_2 || left instanceof p_2 || left.equals(right)); }

    public static w_2 m0(String code) {
        for (w_2 command : w_2.values()) {
            if (String.valueOf(command.w).equals(code)) {
                return command;
            }
        }
        throw new IllegalArgumentException(String.format("Unsupported commandId %s", code));
    }

    /** The index-th argument value, undefined when absent. */
    public static n_2 arg(List<n_2> args, int index) { return index < args.size() ? args.get(index) : n_2.h; }

    /** The for-in keys of an indexed value: "0", "1", ... */
    public static Iterator<n_2> indexKeys(int count) {
        List<n_2> keys = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            keys.add(new q_2(String.valueOf(index)));
        }
        return keys.iterator();
    }
}
