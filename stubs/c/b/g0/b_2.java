// Stand-in for the ad SDK's deferred app-link data: the install's link is kept in a static field.
package c.b.g0;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class b_2 {
    public static b_2 deferred;

    public Uri a;

    public interface a_2 {
        void a(b_2 data);
    }

    public static void c(Context context, a_2 handler) {
        b_2 data = deferred;
        new Handler(Looper.getMainLooper()).post(() -> handler.a(data));
    }
}
