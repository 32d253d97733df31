// Stand-in for Firestore's document snapshot.
package c.c.c.s;

import c.c.c.s.s.Document;

import com.google.firebase.firestore.FirebaseFirestore;

public class e_2 {
    public final FirebaseFirestore a;
    public final Document c_4;

    public enum a_2 { e }

    public e_2(FirebaseFirestore firestore, Document document) {
        a = firestore;
        c_4 = document;
    }

    public boolean a() {
        return c_4 != null;
    }
}
