// Stand-in for kotlinx.coroutines.CoroutineScope.
package K0;

public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}
