// Stand-in for Firestore: its client reads an in-memory document store, not a server.
package com.google.firebase.firestore;

import android.content.Context;

import c.c.c.c_2;
import c.c.c.s.i;
import c.c.c.s.q.r;
import c.c.c.s.v.d_2;

public class FirebaseFirestore {
    public final Context a;
    public final String b;
    public final String c_4;
    public final Object d;
    public final d_2 e = new d_2();
    public final Settings f = new Settings();
    public r g;
    public final Object h;

    private FirebaseFirestore(Context context, String database, String persistenceKey, Object credentials, Object metadata) {
        a = context;
        b = database;
        c_4 = persistenceKey;
        d = credentials;
        h = metadata;
    }

    public static FirebaseFirestore a(Context context, c_2 app, Object credentials, String database, i registry, Object metadata) {
        // Here the persistence key is always "[DEFAULT]" and the app and registry are ignored,
        // whereas Firestore takes the key from the app's name.
        return new FirebaseFirestore(context, database, "[DEFAULT]", credentials, metadata);
    }

    public static class Settings {
        public String a = "localhost";
        public boolean b;
    }
}
