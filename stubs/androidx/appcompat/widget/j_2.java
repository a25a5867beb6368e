package androidx.appcompat.widget;

/** Stands in for a shrunk holder whose y is the listener told when its dialog closes. */
public class j_2 {
    public Object y;
}
