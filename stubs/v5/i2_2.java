package v5;

/** Stands in for the measurement service's component holder: E is its logger. */
public final class i2_2 {
    public final p1_2 E = new p1_2();

    public static void g(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
