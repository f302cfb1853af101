/*
 * Groups three components into fixed fields set once at construction. The constructor takes them
 * in primary, secondary, tertiary order, which differs from the order the fields are declared in.
 */
package unnamed;

public final class DependencyBundle {
    public final SecondaryComponent secondDependency;
    public final PrimaryComponent firstDependency;
    public final TertiaryComponent thirdDependency;

    public DependencyBundle(PrimaryComponent firstDependency, SecondaryComponent secondDependency, TertiaryComponent thirdDependency) {
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
    }
}
