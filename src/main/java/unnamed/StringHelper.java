package unnamed;

public final class StringHelper {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
