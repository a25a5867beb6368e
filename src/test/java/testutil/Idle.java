package testutil;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Lets background coroutines and main-thread posts run until a condition holds (5 s at most). */
public final class Idle {
    private Idle() {
    }

    public static boolean until(BooleanSupplier condition) {
        // 250 rounds of 20 ms make the 5 s cap. Returns false if the condition never held.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag stays set, so each later sleep throws at once and the
                // remaining rounds run without pausing.
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }
}
