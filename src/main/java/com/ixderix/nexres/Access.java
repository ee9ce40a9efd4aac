package com.ixderix.nexres;

/** How the app is able to run privileged commands right now. */
public enum Access {
    /** Shizuku is running and authorized. */
    SHIZUKU,

    /** Shizuku is running but the user has not granted permission yet. */
    SHIZUKU_DENIED,

    /** The Shizuku service is not alive. */
    SHIZUKU_STOPPED,

    /** Root access is available. */
    ROOT,

    /** Neither Shizuku nor root is available. */
    NONE;

    /** Whether commands can be run with this access. */
    public final boolean getCanRun() {
        // Only a granted Shizuku or root can run commands; the denied and stopped Shizuku states
        // count as unable, just like NONE.
        return this == SHIZUKU || this == ROOT;
    }
}
