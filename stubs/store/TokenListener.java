package store;

/** Stands in for Firebase Messaging's token store, which MainActivity only reads (FirebaseMessaging.k). */
public interface TokenListener {
}
