package com.google.android.play.core.install;

/** Stands in for Play's InstallState: the status of a running install (11 is DOWNLOADED). */
public final class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
