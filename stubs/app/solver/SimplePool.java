// Stand-in for constraintlayout's object pool, which is package-private in the served solver.
package app.solver;

public final class SimplePool {
    public final Object[] pool;
    public int poolSize;

    /** A pool that holds at most maxPoolSize objects, starting with initialSize of them counted. */
    public SimplePool(int maxPoolSize, int initialSize) {
        pool = new Object[maxPoolSize];
        poolSize = initialSize;
    }
}
