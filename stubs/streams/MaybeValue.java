package streams;

/** Stands in for RxJava's Maybe.just: a Maybe that emits the one value. */
public final class MaybeValue {
    public final Object value;

    private MaybeValue(Object value) {
        this.value = value;
    }

    /**
     * A null value is kept here; RxJava's Maybe.just throws on null.
     */
    public static MaybeValue of(Object value) {
        return new MaybeValue(value);
    }
}
