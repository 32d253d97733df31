// Stand-in for the play services' task completion source.
package c.c.a.d.n;

public class i<T> {
    public final c0<T> a = new c0<>();
}
