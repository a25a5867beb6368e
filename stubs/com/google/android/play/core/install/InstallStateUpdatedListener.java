package com.google.android.play.core.install;

/** Stands in for Play's InstallStateUpdatedListener. */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
