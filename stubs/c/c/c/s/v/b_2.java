// Stand-in for Firestore's queued task.
package c.c.c.s.v;

public class b_2 implements Runnable {
    private final Runnable task;

    public b_2(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
