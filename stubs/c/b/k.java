// Stand-in for the ad SDK's settings: it keeps what it is given.
package c.b;

public class k {
    public static boolean autoInitEnabled;
    public static Boolean r;

    public static void w(boolean enabled) {
        autoInitEnabled = enabled;
    }
}
