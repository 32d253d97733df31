// Stand-in for the support library's activity base: a plain Activity.
package b.b.k;

public class h extends android.app.Activity {
}
