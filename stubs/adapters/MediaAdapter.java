package adapters;

/**
 * Stands in for the ad adapter's native-ad mapper: the listener told when an ad's video ends.
 */
public class MediaAdapter {
    public Listener listener;

    public interface Listener {
        void notifyComplete();
    }
}
