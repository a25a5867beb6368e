package callbacks;

/** Stands in for the Tasks API's OnSuccessListener. */
public interface ResultObserver {
    void onResult(Object result);
}
