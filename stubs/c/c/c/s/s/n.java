// Stand-in for Firestore's resource path.
package c.c.c.s.s;

import java.util.Arrays;
import java.util.List;

public class n extends a_2 {
    private n(List<String> segments) {
        super(segments);
    }

    /**
     * Empty segments are kept here, while Firestore drops them.
     */
    public static n y(String path) {
        return new n(Arrays.asList(path.split("/")));
    }

    @Override
    public n k(List<String> segments) {
        return new n(segments);
    }

    public int r() {
        return b.size();
    }

    public String h() {
        return String.join("/", b);
    }
}
