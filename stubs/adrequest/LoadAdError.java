package adrequest;

/** Stands in for the ad SDK's LoadAdError. */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
