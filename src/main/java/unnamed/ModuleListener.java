/*
 * Listener type that ModuleListenerProvider builds from a ListenerModule.
 */
package unnamed;

public class ModuleListener {
    public ModuleListener(ListenerModule module) {
    }
}
