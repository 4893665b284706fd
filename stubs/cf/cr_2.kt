// Stands in for the suspend lambda that runs a block under a kotlinx Mutex (obfuscated cf.cr_2):
// mutex.withLock { block() }, the block (a one-argument suspend block, h(continuation)) getting its continuation as an r0.d_2.
package cf

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class cr_2(@JvmField val mutex: p.aw_2, @JvmField val block: Any?, @JvmField val completion: r0.d_2?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = mutex.withLock {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> (block as A0.c_2).h(t0.i_2.adapt(cont)) }
    }
}
