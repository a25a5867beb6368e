package com.google.android.play.core.install;

/** Stands in for Play's InstallException: an install API error code with its message. */
public final class InstallException extends Exception {
    public final int errorCode;

    public InstallException(int errorCode, String message) {
        super("Install Error(" + errorCode + "): " + message);
        this.errorCode = errorCode;
    }
}
