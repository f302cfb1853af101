package unnamed;

import java.util.Map;

public interface PrecacheListener {
    void onEvent(String name, Map<String, String> data);

    static void dispatchEvent(PrecacheListener listener, String name, Map<String, String> data) {
        listener.onEvent(name, data);
    }
}
