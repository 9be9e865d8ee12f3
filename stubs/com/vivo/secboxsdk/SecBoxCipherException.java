package com.vivo.secboxsdk;

/** Stand-in for the vivo SecBox SDK's cipher failure (the SDK can't be had). */
public class SecBoxCipherException extends Exception {
}
