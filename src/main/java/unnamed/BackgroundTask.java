/*
 * Abstract unit of work; subclasses supply execute, which takes and returns nothing.
 */
package unnamed;

public abstract class BackgroundTask {
    public abstract void execute();
}
