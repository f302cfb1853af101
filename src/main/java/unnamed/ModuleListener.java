package unnamed;

public class ModuleListener {
    public final ListenerModule module;

    public ModuleListener(ListenerModule module) {
        this.module = module;
    }
}
