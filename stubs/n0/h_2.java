// Stand-in for kotlin.Result.Failure (failed result holding its exception in a).
package n0;

public final class h_2 implements java.io.Serializable {
    public final Throwable a;

    public h_2(Throwable exception) { this.a = exception; }

    @Override
    public String toString() { return "Failure(" + a + ")"; }
}
