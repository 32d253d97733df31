// Stand-in for the play services' task completion listener.
package c.c.a.d.n;

public interface c_2<T> {
    void a(h<T> task);
}
