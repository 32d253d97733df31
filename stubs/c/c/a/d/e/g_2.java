// Stand-in for the play services' "repairable" exception.
package c.c.a.d.e;

public class g_2 extends Exception {
}
