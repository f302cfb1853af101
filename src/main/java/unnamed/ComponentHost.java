/*
 * Something that can hand out a builder for the loader component.
 */
package unnamed;

public interface ComponentHost {
    LoaderComponentBuilder loaderComponentBuilder();
}
