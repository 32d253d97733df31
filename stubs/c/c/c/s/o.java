// Stand-in for Firestore's value reader: the stored fields are plain Java values already.
package c.c.c.s;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

public class o {
    public o(FirebaseFirestore firestore, e_2.a_2 serverTimestampBehavior) {
    }

    public Map<String, Object> a(Map<String, Object> fields) {
        return new HashMap<>(fields);
    }
}
