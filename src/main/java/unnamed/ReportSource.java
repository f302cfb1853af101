/*
 * Marker type with no methods, passed to the ServiceHolder constructor.
 */
package unnamed;

public interface ReportSource {
}
