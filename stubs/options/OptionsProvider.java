package options;

/**
 * Stands in for a library interface merged into DispatchAdapter; none of its members is used.
 */
public interface OptionsProvider {
}
