// Stand-in for Firestore's document reference.
package c.c.c.s;

import c.c.c.s.s.g_2;

import com.google.firebase.firestore.FirebaseFirestore;

public class d_2 {
    public final g_2 a;
    public final FirebaseFirestore b;

    public d_2(g_2 key, FirebaseFirestore firestore) {
        a = key;
        b = firestore;
    }
}
