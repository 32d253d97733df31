// Stand-in for Firestore's query listener.
package c.c.c.s.q;

import c.c.c.s.s.Document;

public class e0 {
    public final d0 query;
    public final d_2<Document> listener;

    public e0(d0 query, j.a_2 options, d_2<Document> listener) {
        this.query = query;
        this.listener = listener;
    }
}
