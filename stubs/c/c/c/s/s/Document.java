// Stand-in for Firestore's stored document: d holds its fields.
package c.c.c.s.s;

import java.util.Map;

public class Document {
    public final Fields d;

    public Document(Map<String, Object> fields) {
        d = new Fields(fields);
    }

    public static class Fields {
        private final Map<String, Object> fields;

        Fields(Map<String, Object> fields) {
            this.fields = fields;
        }

        public Map<String, Object> c() {
            return fields;
        }
    }
}
