package ads;

import versions.VersionRegistry;

/** Stands in for the ad SDK's AdRequest, built from its builder (named VersionRegistry here). */
public final class AdRequestSpec {
    public AdRequestSpec(VersionRegistry builder) {
    }
}
