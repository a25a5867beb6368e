package adsinit;

/** Stands in for the ad SDK's OnInitializationCompleteListener. */
public interface InitCompleteListener {
    void dispatch(InitStatus status);
}
