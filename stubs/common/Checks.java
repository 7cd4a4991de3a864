// Replacement of a library's precondition helper that no registry serves: the one member called here.
package common;

public final class Checks {
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
