/*
 * Reacts to flow values by tag, and owner and payload change meaning with it. With tag 0, a true
 * value runs the first queued action of a ViewModelState against a HostActivity and then removes
 * it. Other tags turn a resumed count into a single START command for a downstream collector.
 */
package ads

import app.HostActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class PendingTaskCollector(
    val owner: Any,
    val tag: Int,
    val payload: Any,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                // A false value or an empty queue does nothing.
                if (value as Boolean) {
                    val state = owner as ViewModelState
                    val host = payload as HostActivity
                    val pendingActions = state.actionQueue.value
                    val pendingAction = pendingActions.firstOrNull()
                    if (pendingAction != null) {
                        pendingAction(host)
                        // Removes the action from a fresh copy of the current queue, so actions
                        // added while it ran are kept; remove drops only the first equal entry.
                        state.actionQueue.value = state.actionQueue.value.toMutableList().apply { remove(pendingAction) }
                    }
                }
            }
            else -> {
                collectIfActive((value as Number).toInt())
            }
        }
    }

    // Emits START only once, on the first positive count.
    suspend fun collectIfActive(resumedCount: Int) {
        // Counts of zero or below emit nothing; counts 0, 2, 3 emit START once, at 2, and the flag
        // is never reset here.
        if (resumedCount > 0) {
            val holder = owner as kotlin.jvm.internal.Ref.BooleanRef
            if (!holder.element) {
                holder.element = true
                @Suppress("UNCHECKED_CAST")
                (payload as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
