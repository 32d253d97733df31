// Stand-in for Firestore's document key.
package c.c.c.s.s;

public class g_2 {
    public final n b;

    public g_2(n path) {
        b = path;
    }
}
