// Stand-in for the play services' precondition checks.
package c.c.a.d.e.o;

public class q {
    public static <T> T M(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
