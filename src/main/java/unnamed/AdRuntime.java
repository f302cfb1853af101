/*
 * Single shared instance, created when the class loads, whose only field is a StartupReporter.
 */
package unnamed;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final StartupReporter reporter = new StartupReporter();
}
