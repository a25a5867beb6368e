package completables;

/** Stands in for RxJava's empty Completable: one that has already completed. */
public final class EmptyCompletable {
    public static final EmptyCompletable INSTANCE = new EmptyCompletable();

    private EmptyCompletable() {
    }
}
