/*
 * Abstract BaseObject whose subclasses supply a widget tree, event handler and theme.
 */
package unnamed;

public abstract class WidgetStore extends BaseObject {
    public abstract WidgetTree getWidgetTree();
    public abstract EventHandler getEventHandler();
    public abstract Theme getTheme();
}
