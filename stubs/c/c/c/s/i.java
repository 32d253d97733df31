// Stand-in for the Firestore component: the registry of Firestore instances by database name.
package c.c.c.s;

import android.content.Context;

import c.c.c.c_2;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

public class i {
    public final Map<String, FirebaseFirestore> a = new HashMap<>();
    public final c_2 b;
    public Context c_4;
    public Object d;
    public Object e;

    public i(c_2 app) {
        b = app;
    }
}
