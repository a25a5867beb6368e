package u4;

/** Stands in for a shrunk marker interface DataHolder implements; no member of it is called. */
public interface d_2 {
}
