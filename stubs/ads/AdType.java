package ads;

/**
 * Stands in for the ads SDK's AdFormat (the ad network can't be had here).
 */
public enum AdType {
    BANNER
}
