package tasks;

/** Stands in for the Tasks API's OnFailureListener. */
public interface FailureListener {
    void onFailure(Exception e);
}
