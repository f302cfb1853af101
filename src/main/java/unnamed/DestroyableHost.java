/*
 * Holds two destroyable resources in public fields that may be null.
 */
package unnamed;

public class DestroyableHost {
    public Destroyable primaryResource;
    public Destroyable secondaryResource;
}
