/*
 * Builder that creates a new in-memory cache and store on each call.
 */
package unnamed;

public final class ComponentFactory extends Component.Builder
{
    @Override public final Cache createCache() { return new InMemoryCache(); }
    @Override public final Store createStore() { return new InMemoryStore(); }
}
