// Stands in for kotlin.coroutines.Continuation (obfuscated r0.d_2).
package r0;
public interface d_2 extends kotlin.coroutines.Continuation<Object> {}
