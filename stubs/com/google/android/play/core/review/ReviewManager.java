package com.google.android.play.core.review;

import android.app.Activity;

import tasks.Task;
import tasks.TaskCompletionSource;

/**
 * Stands in for Play's in-app review manager. There is no Play Store here, so both calls fail with
 * error -1 (PLAY_STORE_NOT_FOUND), as the real one does without it.
 */
public final class ReviewManager {
    ReviewManager() {
    }

    public Task requestReviewFlow() {
        return storeNotFound();
    }

    /**
     * Always fails here; Play's manager can give a ReviewInfo.
     */
    public Task launchReviewFlow(Activity activity, Object reviewInfo) {
        return storeNotFound();
    }

    private static Task storeNotFound() {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setException(new Exception("Review Error(-1): The Play Store app is either not installed or not the official version."));
        return source.task;
    }
}
