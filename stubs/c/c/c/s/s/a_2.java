// Stand-in for Firestore's path base class.
package c.c.c.s.s;

import java.util.List;

public abstract class a_2 {
    public final List<String> b;

    protected a_2(List<String> segments) {
        b = segments;
    }

    public abstract a_2 k(List<String> segments);
}
