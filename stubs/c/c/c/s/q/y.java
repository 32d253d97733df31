// Stand-in for Firestore's listener registration.
package c.c.c.s.q;

public class y {
    public y(r client, e0 listener, d_2<?> asyncListener) {
    }
}
