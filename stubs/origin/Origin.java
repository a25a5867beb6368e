package origin;

/** Stands in for a shrunk in-app messaging argument that MultiCallback takes and does not keep. */
public final class Origin {
}
