package provider;

/**
 * Stands in for the pending value a ValueProvider resolves.
 */
public interface PendingResult {
}
