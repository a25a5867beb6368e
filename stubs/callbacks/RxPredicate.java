package callbacks;

/** Stands in for RxJava's Predicate. */
public interface RxPredicate {
    boolean test(Object value);
}
