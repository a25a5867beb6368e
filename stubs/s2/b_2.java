package s2;

/** Stands in for the availability checker's source; the holder keeps nothing of it. */
public final class b_2 {
}
