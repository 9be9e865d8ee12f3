package com.github.gzuliyujiang.oaid;

/** Stand-in for the OAID library's failure type (the library is not served on Maven Central). */
public class OAIDException extends RuntimeException {

    public OAIDException(String message) {
        super(message);
    }
}
