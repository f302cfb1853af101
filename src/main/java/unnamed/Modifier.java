/*
 * Callback interface that changes a VideoRequest in place through modify.
 */
package unnamed;

public interface Modifier {
    void modify(VideoRequest request);
}
