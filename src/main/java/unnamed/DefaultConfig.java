/*
 * A ConfigWrapper built directly from a SourceExtra.
 */
package unnamed;

public class DefaultConfig extends ConfigWrapper {
    public DefaultConfig(SourceExtra config) {
        super(config);
    }
}
