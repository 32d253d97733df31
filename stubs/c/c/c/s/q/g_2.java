// Stand-in for Firestore's database info.
package c.c.c.s.q;

public class g_2 {
    public g_2(String databaseId, String persistenceKey, String host, boolean ssl) {
    }
}
