/*
 * Holder for one untyped data value, set and read directly.
 */
package unnamed;

public class ReportResponse {
    public Object data;
}
