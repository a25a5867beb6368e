package d5;

/** Stands in for GoogleApiAvailability: d is its shared instance. */
public final class e_2 extends f_2 {
    public static final e_2 d = new e_2();
}
