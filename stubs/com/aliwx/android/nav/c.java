package com.aliwx.android.nav;

/**
 * Stand-in for the aliwx nav library's holder of page transition modes (the library can't be had;
 * its published classes carry these short names): the mode the app names.
 */
public final class c {

    private c() {
    }

    /** Page transition modes. */
    public enum d {
        LEFT_RIGHT
    }
}
