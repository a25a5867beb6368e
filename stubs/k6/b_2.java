package k6;

/** Stands in for a value the kind-26 holder keeps as it is. */
public final class b_2 {
}
