package unnamed;

public class SourceKey2 {
    public String key;
}
