/*
 * Checked exception for Base64 decoding errors, created with or without a message.
 */
package dev.brasano.s2forever.iap_utils;

public class Base64DecoderException extends Exception {
    public static final long serialVersionUID = 1L;

    public Base64DecoderException() {
        super();
    }

    public Base64DecoderException(String s) {
        super(s);
    }
}
