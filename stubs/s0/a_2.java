// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (obfuscated s0.a_2).
package s0;
public enum a_2 { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
