package unnamed;

public class SettingsStore {
    public final ApiContext apiContext;

    public SettingsStore(ApiContext apiContext) {
        this.apiContext = apiContext;
    }
}
