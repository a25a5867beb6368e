package database;

import java.util.Random;

import repo.NodePath;
import repo.Repository;

/** Stands in for the realtime database's reference: a path in one repository. */
public final class DataReference {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new Random();
    private static final int[] lastRandom = new int[12];
    private static long lastPushTime;

    public final Repository repo;
    public final NodePath path;

    public DataReference(Repository repo, NodePath path) {
        this.repo = repo;
        this.path = path;
    }

    /** A child under a new unique key that sorts after every key pushed before it. */
    public DataReference push() {
        // Uses the device clock; the real push() reads the repository's server-time estimate.
        return new DataReference(repo, path.child(new NodePath(pushKey(System.currentTimeMillis()))));
    }

    public String getKey() {
        return path.isEmpty() ? null : path.lastKey().name;
    }

    // 8 characters of time, then 12 random ones, counted up within the same millisecond.
    private static synchronized String pushKey(long now) {
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) {
                lastRandom[i] = RANDOM.nextInt(64);
            }
        } else {
            int i = 11;
            for (; i >= 0 && lastRandom[i] == 63; i--) {
                lastRandom[i] = 0;
            }
            lastRandom[i]++;
        }
        for (int i = 0; i < 12; i++) {
            key[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        }
        return new String(key);
    }
}
