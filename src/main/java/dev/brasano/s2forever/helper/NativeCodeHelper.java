/*
 * Loads the native-lib library when the class initializes and exposes getCheckSumKey, which is
 * implemented natively.
 */
package dev.brasano.s2forever.helper;

public class NativeCodeHelper {

    static {
        System.loadLibrary("native-lib");
    }

    public native String getCheckSumKey(String input, String userId);
}
