package callbacks;

/** Stands in for RxJava's Function. */
public interface RxFunction {
    Object transform(Object value);
}
