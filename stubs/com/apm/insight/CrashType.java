package com.apm.insight;

/** Stand-in for apm-insight's crash kinds (the crash SDK can't be had): the kinds the app names. */
public enum CrashType {
    DART
}
