// Stand-in for the play services' task.
package c.c.a.d.n;

public abstract class h<T> {
    public abstract boolean j();

    public abstract T h();
}
