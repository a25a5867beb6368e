package v5;

/** Stands in for the measurement owner a kind-23 DataHolder keeps. */
public final class x3_2 {
}
