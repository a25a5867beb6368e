package com.google.android.play.core.review;

import android.content.Context;

/** Stands in for Play's ReviewManagerFactory. */
public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        // The context is ignored here, unlike Play's factory, which builds its review manager from
        // the given context.
        return new ReviewManager();
    }
}
