// Stands in for a data-class hashCode helper: h * m + s.hashCode().
package aj;
public final class e_2 {
    public static int e(int h, int m, String s) { return (h + (s == null ? 0 : s.hashCode())) * m; }
}
