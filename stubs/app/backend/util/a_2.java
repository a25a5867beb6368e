package app.backend.util;

/** Stands in for the shrunk owner that makes a kind-29 DataHolder; the holder keeps nothing of it. */
public final class a_2 {
}
