/*
 * Component interface that exposes a cancellable loader handle typed to EventHandler.
 */
package unnamed;

public interface LoaderComponent {
    LoaderHandle<EventHandler> loader();
}
