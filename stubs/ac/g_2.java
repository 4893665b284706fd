// Stand-in for a closeable handle (kotlin AutoCloseable-style: close() releases / signals).
package ac;

public interface g_2 extends AutoCloseable {
    @Override
    void close();
}
