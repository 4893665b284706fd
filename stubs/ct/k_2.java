// Stand-in for androidx.compose.ui.text.font.FontWeight (weight 1..1000; f = Bold, i = Medium, j = SemiBold).
package ct;

public final class k_2 implements Comparable<k_2> {
    public static final k_2 f = new k_2(700);
    public static final k_2 i = new k_2(500);
    public static final k_2 j = new k_2(600);

    public final int a;

    public k_2(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.a = weight;
    }

    @Override
    public int compareTo(k_2 other) {
        return Integer.compare(a, other.a);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && ((k_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + a + ")";
    }
}
