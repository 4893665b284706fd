// Stands in for kotlinx.coroutines.sync.MutexImpl (obfuscated p.aw_2): a kotlinx Mutex.
package p

import kotlinx.coroutines.sync.Mutex

class aw_2 : Mutex by Mutex()
