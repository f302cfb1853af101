/*
 * Checked exception that carries an IabResult. The int-and-message constructors wrap their
 * arguments in a new IabResult, and every constructor ends in the IabResult-and-cause one.
 */
package dev.brasano.s2forever.iap_utils;

import unnamed.IabResult;

public class IabException extends Exception {
    public IabResult mResult;

    public IabException(IabResult r) {
        this(r, null);
    }

    public IabException(int response, String message) {
        this(new IabResult(response, message), null);
    }

    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    public IabException(IabResult r, Exception cause) {
        // The exception message is read from r, so r must not be null.
        super(r.getMessage(), cause);
        mResult = r;
    }

    public IabResult getResult() {
        return mResult;
    }
}
