// Stand-in for Firestore's client: it serves listeners from an in-memory document store instead of a server.
package c.c.c.s.q;

import android.content.Context;

import c.c.c.s.s.Document;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class r {
    public static final Map<String, Map<String, Object>> documents = new ConcurrentHashMap<>();

    public final c.c.c.s.v.d_2 c_4;

    public r(Context context, g_2 databaseInfo, FirebaseFirestore.Settings settings, Object credentials, c.c.c.s.v.d_2 queue, Object metadata) {
        c_4 = queue;
    }

    // the stand-in client is never shut down
    public void b() {
    }

    public void a(e0 listener) {
        Map<String, Object> fields = documents.get(listener.query.e.h());
        listener.listener.accept(fields == null ? null : new Document(fields), null);
    }
}
