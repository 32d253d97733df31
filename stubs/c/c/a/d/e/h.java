// Stand-in for the play services' "not available" exception.
package c.c.a.d.e;

public class h extends Exception {
}
