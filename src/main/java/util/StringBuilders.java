/*
 * Appends the class's binary name and then the suffix to the builder.
 */
package util;

public final class StringBuilders {
    public static void appendTypeName(Class type, StringBuilder builder, String suffix) {
        builder.append(type.getName()).append(suffix);
    }
}
