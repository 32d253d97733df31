// Stand-in for Firestore's document listener: it turns the client's event into a snapshot of the referenced document.
package c.c.c.s;

import c.c.c.s.s.Document;

import java.util.function.BiConsumer;

public class c_2 implements BiConsumer<Document, Exception> {
    private final d_2 reference;
    private final b_2 listener;

    public c_2(d_2 reference, b_2 listener) {
        this.reference = reference;
        this.listener = listener;
    }

    @Override
    public void accept(Document document, Exception error) {
        listener.accept(error == null ? new e_2(reference.b, document) : null, error);
    }
}
