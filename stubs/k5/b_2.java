package k5;

/** Stands in for the measurement service's clock (DefaultClock); the upload callback reads wall time itself. */
public final class b_2 {
}
