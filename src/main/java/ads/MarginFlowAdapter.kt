package ads

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext
import y0.n1_2
import recycler.LayoutManagerBase
import y0.p0_2
import y4.q_2

class MarginFlowAdapter : Flow<Any?>, n1_2 {
    val tag: Int
    val source: Any

    /**
     * A flow block always gets tag 2, so collect runs it with a scope.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        tag = 2
        source = block
    }

    constructor(tag: Int, source: Any) {
        this.tag = tag
        this.source = source
    }

    override fun e(view: View): Int = when (tag) {
        0 -> {
            val layoutParams = view.layoutParams as p0_2
            val layoutManager = source as LayoutManagerBase
            // Tag 0 measures from left, other tags from top: e.g. left 100, b.left 8, margin 4
            // gives 88.
            view.left - (view.layoutParams as p0_2).b.left - layoutParams.leftMargin
        }
        else -> {
            val layoutParams = view.layoutParams as p0_2
            val layoutManager = source as LayoutManagerBase
            view.top - (view.layoutParams as p0_2).b.top - layoutParams.topMargin
        }
    }


    override fun c(view: View): Int = when (tag) {
        0 -> {
            val layoutParams = view.layoutParams as p0_2
            val layoutManager = source as LayoutManagerBase
            // Adds b and the margin outward, mirroring e.
            view.right + (view.layoutParams as p0_2).b.right + layoutParams.rightMargin
        }
        else -> {
            val layoutParams = view.layoutParams as p0_2
            val layoutManager = source as LayoutManagerBase
            view.bottom + (view.layoutParams as p0_2).b.bottom + layoutParams.bottomMargin
        }
    }

    override fun f(): Int = when (tag) {
        0 -> (source as LayoutManagerBase).width - (source as LayoutManagerBase).paddingRight
        else -> (source as LayoutManagerBase).height - (source as LayoutManagerBase).paddingBottom
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (tag) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (source as Flow<Any?>).collect(ClickBindingCollector(0, collector))
            }
            1 -> collector.emit(source)
            else -> {
                val scope: q_2 = q_2(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    val lambda = source as suspend q_2.() -> Unit
                    lambda(scope)
                } finally {
                    // Runs even when the block throws or is cancelled.
                    scope.k()
                }
            }
        }
    }
}
