// Stand-in for kotlin.Unit (the singleton is INSTANCE).
package values;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}

    @Override
    public String toString() { return kotlin.Unit.INSTANCE.toString(); }
}
