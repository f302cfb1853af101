/*
 * Posted on the default EventBus by ApiCalls.deliverError, carrying the code that triggered it.
 */
package unnamed;

/**
 * Posted on EventBus for the error codes every screen handles: 401, 601 and 602.
 */
public class ApiErrorEvent {
    public final int code;

    public ApiErrorEvent(int code) {
        this.code = code;
    }
}
