/*
 * Interface that carries one shared CANCEL constant, a DefaultCancelToken instance.
 */
package unnamed;

public interface CancelToken {
    public static final CancelToken CANCEL = new DefaultCancelToken();
}
