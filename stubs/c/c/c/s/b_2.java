// Stand-in for Firestore's one-time read listener: it completes the result task with the snapshot or the error.
package c.c.c.s;

import c.c.a.d.n.i;

import java.util.function.BiConsumer;

public class b_2 implements BiConsumer<e_2, Exception> {
    private final i<e_2> resultSource;

    public b_2(i<e_2> resultSource, i<?> registrationSource, n source) {
        this.resultSource = resultSource;
    }

    @Override
    public void accept(e_2 snapshot, Exception error) {
        if (error != null) {
            resultSource.a.fail(error);
        } else {
            resultSource.a.l(snapshot);
        }
    }
}
