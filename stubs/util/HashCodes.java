// Stands in for a data-class hashCode helper: (h + s.hashCode()) * m, 0 for a null s.
package util;
public final class HashCodes {
    public static int addTimes(int h, int m, String s) { return (h + (s == null ? 0 : s.hashCode())) * m; }
}
