/*
 * A component whose abstract Builder subclasses must create a Cache and a Store.
 */
package unnamed;

public interface Component {
    abstract class Builder {
        public abstract Cache createCache();

        public abstract Store createStore();
    }
}
