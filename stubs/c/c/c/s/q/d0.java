// Stand-in for Firestore's query: the path that it reads.
package c.c.c.s.q;

import c.c.c.s.s.n;

public class d0 {
    public final n e;

    private d0(n path) {
        e = path;
    }

    public static d0 a(n path) {
        return new d0(path);
    }
}
