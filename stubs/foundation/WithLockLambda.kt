// Stands in for the suspend lambda that runs a block under a kotlinx Mutex:
// mutex.withLock { block() }, the block getting its continuation.
package foundation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class WithLockLambda(@JvmField val mutex: Mutex, @JvmField val block: Any?, @JvmField val completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = mutex.withLock {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> (block as (Any?) -> Any?).invoke(cont) }
    }
}
