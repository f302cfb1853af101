/*
 * Function that casts its input to a report response and returns the owner's calculation on its
 * data. The ratio and flag used are fixed at construction.
 */
package unnamed;

import java.util.function.Function;

public final class ReportTransform implements Function {
    public final ReportOwner owner;
    public final double ratio;
    public final boolean flag;

    public ReportTransform(ReportOwner owner, double ratio, boolean flag) {
        this.owner = owner;
        this.ratio = ratio;
        this.flag = flag;
    }

    @Override
    public final Object apply(final Object input) {
        ReportResponse response = (ReportResponse) input;
        return owner.calculate(response.data, ratio, flag);
    }
}
