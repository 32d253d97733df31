// Stand-in for Firestore's async queue: tasks run in order on its own worker thread.
package c.c.c.s.v;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class d_2 {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "firestore-queue");
        thread.setDaemon(true);
        return thread;
    });

    public void a(b_2 task) {
        worker.execute(task);
    }
}
