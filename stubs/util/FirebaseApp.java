package util;

/** Stands in for Firebase's default app; there are no options to hold, since no Firebase backend is reachable. */
public final class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }
}
