// Stand-in for Firestore's listen options.
package c.c.c.s.q;

public class j {
    public static class a_2 {
        public boolean a;
        public boolean b;
        public boolean c;
    }
}
