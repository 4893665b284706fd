// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (obfuscated s0.a_2): its COROUTINE_SUSPENDED is Kotlin's own marker.
package s0;
public final class a_2 {
    private a_2() {}
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
