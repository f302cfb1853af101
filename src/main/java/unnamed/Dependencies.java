/*
 * Takes a source extra and a secondary source, and keeps neither.
 */
package unnamed;

public class Dependencies {
    public Dependencies(SourceExtra sourceExtra, SecondarySource secondarySource) {
    }
}
