// Stands in for kotlinx.coroutines.sync.MutexImpl (obfuscated p.aw_2).
package p;
public final class aw_2 { public aw_2() {} }
