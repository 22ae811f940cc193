package common;

public final class TagMessages {
    public static String n(Object tag, String prefix) {
        return prefix + tag;
    }
}
