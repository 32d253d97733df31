// Stand-in for Firestore's executors: a runs each task at once on the calling thread.
package c.c.c.s.v;

import java.util.concurrent.Executor;

public class l {
    public static final Executor a = Runnable::run;
}
