// Stand-in for an opaque library flag/value type (only cast to, never inspected).
package flags;

public interface Flag {
}
