// Stand-in for the play services' task that gets completed: it runs its listeners once it has a result or a failure.
package c.c.a.d.n;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class c0<T> extends h<T> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception failure;

    public synchronized void l(T value) {
        result = value;
        complete();
    }

    public synchronized void fail(Exception exception) {
        failure = exception;
        complete();
    }

    private void complete() {
        complete = true;
        listeners.forEach(Runnable::run);
        listeners.clear();
    }

    public synchronized void b(Executor executor, c_2<T> listener) {
        Runnable call = () -> executor.execute(() -> listener.a(this));
        if (complete) {
            call.run();
        } else {
            listeners.add(call);
        }
    }

    @Override
    public synchronized boolean j() {
        return complete && failure == null;
    }

    @Override
    public synchronized T h() {
        return result;
    }
}
