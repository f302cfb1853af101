package unnamed;

public class Dependencies {
    public final SourceExtra sourceExtra;
    public final SecondarySource secondarySource;

    public Dependencies(SourceExtra sourceExtra, SecondarySource secondarySource) {
        this.sourceExtra = sourceExtra;
        this.secondarySource = secondarySource;
    }
}
