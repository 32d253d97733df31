// Stand-in for the Firebase app object: one default app whose component container serves the Firestore registry.
package c.c.c;

import c.c.c.s.i;

public class c_2 {
    private static final c_2 DEFAULT = new c_2();

    public final Components d = new Components(new i(this));

    public static c_2 b() {
        return DEFAULT;
    }

    // the stand-in app is never deleted
    public void a() {
    }

    public static class Components {
        private final i firestoreRegistry;

        Components(i firestoreRegistry) {
            this.firestoreRegistry = firestoreRegistry;
        }

        public <T> T a(Class<T> type) {
            return type.cast(firestoreRegistry);
        }
    }
}
