package ja;

import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.n_2;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/** Stands in for the rules interpreter's scope: names here or in a parent, const flags z, evaluation through the interpreter it was made with (DataHolder::evaluateExpression; a function, as stubs/ keeps apart from the app). */
public final class s {
    private final s a;
    private final BiFunction<s, n_2, n_2> b;
    private final Map<String, n_2> c = new HashMap<>();
    public final Map<String, Boolean> z = new HashMap<>();

    public s(s parent, BiFunction<s, n_2, n_2> evaluator) {
        this.a = parent;
        this.b = evaluator;
    }

    public s o() { return new s(this, b); }
    public n_2 p(n_2 node) { return b.apply(this, node); }

    /** Runs the nodes of a block in order; a control value stops it and is returned. */
    public n_2 q(d_2 block) {
        n_2 result = n_2.h;
        for (n_2 node : block) {
            result = p(node);
            if (result instanceof f_2) {
                break;
            }
        }
        return result;
    }

    public n_2 r(String name) {
        if (c.containsKey(name)) {
            return c.get(name);
        }
        if (a != null && a.u(name)) {
            return a.r(name);
        }
        throw new IllegalArgumentException(String.format("%s is not defined", name));
    }

    /** Declares name here; a const of that name keeps its value. */
    public void s(String name, n_2 value) {
        if (z.containsKey(name)) {
            return;
        }
        if (value == null) {
            c.remove(name);
        } else {
            c.put(name, value);
        }
    }

    /** Assigns name in the scope that declares it, or declares it here. */
    public void t(String name, n_2 value) {
        if (!c.containsKey(name) && a != null && a.u(name)) {
            a.t(name, value);
        } else {
            s(name, value);
        }
    }

    public boolean u(String name) { return c.containsKey(name) || (a != null && a.u(name)); }
}
