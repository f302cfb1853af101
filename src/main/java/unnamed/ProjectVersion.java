/*
 * Holds the version parts and joins them with dots into VERSION, which gives 1.22.0 here.
 */
package unnamed;

public final class ProjectVersion
{
    public static final Integer MAJOR_VERSION = 1;
    public static final Integer MINOR_VERSION = 22;
    public static final Integer PATCH_VERSION = 0;
    public static final String VERSION = new StringBuilder().append(MAJOR_VERSION).append(".").append(MINOR_VERSION).append(".").append(PATCH_VERSION).toString();
}
