// Stand-in for the push SDK: it keeps the settings and the ids that it is started with.
package c.d;

import android.content.Context;

public class h2 {
    public enum p { NONE, VERBOSE }

    public enum s { Notification }

    public static p g;
    public static p f;
    public static g_2 M = new g_2(null, null);
    public static String projectNumber;
    public static String appId;

    public static void x(Context context, String projectNumber, String appId, Object notificationHandler, Object openedHandler) {
        h2.projectNumber = projectNumber;
        h2.appId = appId;
    }

    public static class g_2 {
        public Context a;
        public Object b;
        public Object c_4;
        public boolean g;
        public boolean i;
        public s j;

        public g_2(Context context, Object unused) {
            a = context;
        }
    }
}
