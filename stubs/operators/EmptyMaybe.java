package operators;

/** Stands in for RxJava's empty Maybe: it completes with no value. */
public final class EmptyMaybe {
    public static final EmptyMaybe INSTANCE = new EmptyMaybe();

    private EmptyMaybe() {
    }
}
