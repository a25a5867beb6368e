package callbacks;

/** Stands in for RxJava's Consumer. */
public interface RxConsumer {
    void handle(Object value);
}
