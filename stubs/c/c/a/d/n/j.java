// Stand-in for the play services' task executors: a runs each task on the main thread.
package c.c.a.d.n;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class j {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
