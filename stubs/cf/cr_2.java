// Stands in for a suspend lambda running a block under a kotlinx Mutex (obfuscated cf.cr_2).
package cf;
public final class cr_2 {
    public final p.aw_2 mutex; public final Object block; public final Object completion;
    public cr_2(p.aw_2 mutex, Object block, r0.d_2 completion) { this.mutex = mutex; this.block = block; this.completion = completion; }
}
