package callbacks;

/** Stands in for RxJava's Action. */
public interface RxAction {
    void run();
}
