package versions;

/**
 * Stands in for a class the shrinker merged: the ad SDK's AdRequest builder (BannerAdLoader) and
 * Firebase's library-version registry singleton (MultiCallback's {@link #instance}).
 */
public final class VersionRegistry {
    public static VersionRegistry instance;

    public VersionRegistry(int kind) {
    }
}
