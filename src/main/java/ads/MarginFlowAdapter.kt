/*
 * Serves two roles chosen by tag. As a ViewBoundsCallback it reports a child's edges and the
 * parent's end along one axis of a LayoutManagerBase. As a Flow it maps an upstream flow, emits
 * one fixed value, or runs a block. For bounds, tag 0 is horizontal and every other tag is
 * vertical; for collect, tag 0 maps lists to booleans through ClickBindingCollector and tag 1
 * emits source once. Other tags run source with a FlowBlockCollector receiver.
 */
package ads

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext
import recycler.ViewBoundsCallback
import recycler.LayoutManagerBase
import recycler.DecoratedLayoutParams
import coroutines.FlowBlockCollector

class MarginFlowAdapter : Flow<Any?>, ViewBoundsCallback {
    /**
     * Selects both the axis and the collect behaviour; it is fixed at construction.
     */
    val tag: Int
    /**
     * Holds a LayoutManagerBase, a flow, a single value or a block, depending on tag and on which
     * role is used.
     */
    val source: Any

    /**
     * A flow block always gets tag 2, so collect runs it with a scope.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        tag = 2
        source = block
    }

    /**
     * The caller must pair tag with a source of the matching type; nothing here checks the
     * pairing.
     */
    constructor(tag: Int, source: Any) {
        this.tag = tag
        this.source = source
    }

    override fun getChildStart(view: View): Int = when (tag) {
        0 -> {
            val layoutParams = view.layoutParams as DecoratedLayoutParams
            val layoutManager = source as LayoutManagerBase
            // Tag 0 measures from left, other tags from top: e.g. left 100, inset 8, margin 4
            // gives 88.
            view.left - layoutParams.decorInsets.left - layoutParams.leftMargin
        }
        else -> {
            val layoutParams = view.layoutParams as DecoratedLayoutParams
            val layoutManager = source as LayoutManagerBase
            // Vertical counterpart: top 50, inset 10 and margin 2 give 38.
            view.top - layoutParams.decorInsets.top - layoutParams.topMargin
        }
    }


    override fun getChildEnd(view: View): Int = when (tag) {
        0 -> {
            val layoutParams = view.layoutParams as DecoratedLayoutParams
            val layoutManager = source as LayoutManagerBase
            // Adds the inset and the margin outward, mirroring getChildStart.
            view.right + layoutParams.decorInsets.right + layoutParams.rightMargin
        }
        else -> {
            val layoutParams = view.layoutParams as DecoratedLayoutParams
            val layoutManager = source as LayoutManagerBase
            // For example, bottom 200, inset 10 and margin 2 give 212.
            view.bottom + layoutParams.decorInsets.bottom + layoutParams.bottomMargin
        }
    }

    override fun getParentEnd(): Int = when (tag) {
        // The parent end excludes padding, so width 1080 and paddingRight 16 give 1064; tags other
        // than 0 use height and paddingBottom.
        0 -> (source as LayoutManagerBase).width - (source as LayoutManagerBase).paddingRight
        else -> (source as LayoutManagerBase).height - (source as LayoutManagerBase).paddingBottom
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (tag) {
            0 -> {
                // Each upstream list reaches collector as true if it is non-empty and false if it
                // is empty.
                @Suppress("UNCHECKED_CAST")
                (source as Flow<Any?>).collect(ClickBindingCollector(0, collector))
            }
            1 -> collector.emit(source)
            else -> {
                // The scope wraps the downstream collector together with the current coroutine
                // context.
                val scope: FlowBlockCollector = FlowBlockCollector(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    val lambda = source as suspend FlowBlockCollector.() -> Unit
                    lambda(scope)
                } finally {
                    // Placed in finally so the release happens whether the block completes, throws
                    // or is cancelled.
                    scope.release()
                }
            }
        }
    }
}
