package adrequest;

import builders.AdRequestBuilder;

/** Stands in for the ad SDK's AdRequest. */
public final class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
