// Stand-in for Firestore's listen task: the client serves the listener.
package c.c.c.s.q;

public class p implements Runnable {
    private final r client;
    private final e0 listener;

    public p(r client, e0 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.a(listener);
    }
}
