// Stand-in for the advertising-id client: a random id, made once and kept.
package c.c.a.d.a.a;

import android.content.Context;

import c.c.a.d.e.g_2;
import c.c.a.d.e.h;

import java.io.IOException;
import java.util.UUID;

public class a_2 {
    private static a_3 info;

    public static synchronized a_3 b(Context context) throws IOException, h, g_2 {
        if (info == null) {
            info = new a_3();
            info.a = UUID.randomUUID().toString();
        }
        return info;
    }

    public static class a_3 {
        public String a;
    }
}
