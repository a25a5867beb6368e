package f5;

/** Stands in for the owner a dialog holder tells before it dismisses its dialog. */
public interface m_2 {
    void h();
}
