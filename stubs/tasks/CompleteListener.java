package tasks;

/** Stands in for the Tasks API's OnCompleteListener. */
public interface CompleteListener {
    void onComplete(Task task);
}
