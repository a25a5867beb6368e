package builders;

/** Stands in for the ad SDK's AdRequest.Builder. */
public final class AdRequestBuilder {
    public AdRequestBuilder(int kind) {
    }
}
