/*
 * Computes and returns a result from given data, a ratio and a flag.
 */
package unnamed;

public interface ReportOwner {
    Object calculate(Object data, double ratio, boolean flag);
}
