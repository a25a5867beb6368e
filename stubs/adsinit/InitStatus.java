package adsinit;

/** Stands in for the ad SDK's InitializationStatus; with no mediation adapters it carries nothing. */
public final class InitStatus {
}
