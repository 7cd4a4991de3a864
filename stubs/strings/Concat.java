// Replacement of a library's string helper that no registry serves: the one member called here.
package strings;

public final class Concat {
    public static String append(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
