package com.ixderix.nexres;

/** Which mechanism is used to run commands. */
public enum Backend {

    /** Commands run through Shizuku. */
    SHIZUKU,

    /** Commands run through a root shell. */
    ROOT,
}
