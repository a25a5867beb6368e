package za;

import com.google.android.gms.common.internal.Preconditions;

/** Stands in for the shrunk Preconditions: m() is checkNotNull, handed on to play-services-basement. */
public final class l_2 {
    private l_2() {
    }

    public static <T> T m(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
