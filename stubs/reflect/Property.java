// Stand-in for kotlin.reflect.KProperty (delegated property metadata; used only as a type).
package reflect;

public interface Property {
}
