package core;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import database.DatabaseComponent;

import java.util.Collections;
import java.util.Map;

/**
 * Stands in for the backend client's default app: its options are read from the app's string
 * resources `firebase_database_url` and `project_id` where present, and its one component is the
 * in-memory realtime database.
 */
public final class AppHandle {
    private static AppHandle instance;
    public final Options options;
    public final Map<Class<?>, Object> components = Collections.singletonMap(DatabaseComponent.class, new DatabaseComponent());

    private AppHandle(Context context) {
        options = new Options(string(context, "firebase_database_url"), string(context, "project_id"));
    }

    public static synchronized AppHandle getInstance() {
        // Unlike FirebaseApp, which throws until initializeApp runs, this stub builds the default
        // app on first use.
        if (instance == null) {
            Application application = ActivityThread.currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default app is not initialized in this process.");
            }
            instance = new AppHandle(application);
        }
        return instance;
    }

    /** Nothing deletes this app, so it is always usable. */
    public void checkNotDeleted() {
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** The app's options; null where the resources give none. */
    public static final class Options {
        public final String databaseUrl;
        public final String projectId;

        Options(String databaseUrl, String projectId) {
            this.databaseUrl = databaseUrl;
            this.projectId = projectId;
        }
    }
}
