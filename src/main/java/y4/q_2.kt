package y4

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * The receiver of a flow block: hands each value to collector until k() releases it.
 */
class q_2(private var collector: FlowCollector<Any?>?, val context: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (collector ?: throw IllegalStateException("Flow collector was released")).emit(value)
    }

    fun k() {
        collector = null
    }
}
