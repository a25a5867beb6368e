package provider;

/**
 * Stands in for a library provider merged into DispatchAdapter: resolves a default for a pending value.
 */
public interface ValueProvider {
    Object resolveDefault(PendingResult pendingResult);
}
