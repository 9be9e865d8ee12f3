package com.vivo.google.android.exoplayer3;

/** Stand-in for the vivo-bundled ExoPlayer's media format (can't be had): the app only hands it on. */
public final class Format {
}
