package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * The receiver of a flow block: hands each value to collector until release() lets it go.
 */
class FlowBlockCollector(private var collector: FlowCollector<Any?>?, val context: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (collector ?: throw IllegalStateException("Flow collector was released")).emit(value)
    }

    fun release() {
        collector = null
    }
}
