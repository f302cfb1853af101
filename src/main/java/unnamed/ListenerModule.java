/*
 * Empty class from which ModuleListenerProvider builds each ModuleListener.
 */
package unnamed;

public class ListenerModule {
}
