/*
 * Exercises small pieces under Robolectric against the test application. Factory and dispatcher
 * checks assert a product's kind, identity or returned value, and the accessibility checks wrap
 * hand-made providers and text fields. Carousel checks lay an empty RecyclerView out through
 * laidOut before reading bounds, edges and debug lines, and flow checks collect directly with
 * runBlocking.
 */
package ads

import accessibility.FocusNodeProvider
import accessibility.TouchExplorationListener
import android.graphics.Canvas
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.recyclerview.widget.RecyclerView
import app.mainthread.MainThreadSingleton
import app.overlay.ActionDispatcher
import app.overlay.OverlayManager
import app.overlay.ViewSetup
import carousel.CarouselDebugDecoration
import carousel.KeylineItem
import com.google.android.material.carousel.CarouselLayoutManager
import com.hlupol.view.main.MainActivity
import functions.Action0
import functions.Action1
import holder.DelegateHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import model.FallbackHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import recycler.DecoratedLayoutParams
import textfield.TextFieldState

@RunWith(RobolectricTestRunner::class)
class PartsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun factoryKindsAndDispatcherKinds() {
        assertTrue(AppFactory.viewControllerFactory.invoke() is adcontrol.AdViewController)
        assertTrue(AppFactory.viewSetupFactory.invoke() is ViewSetup)
        assertTrue(AppFactory.overlayManagerFactory.invoke() is OverlayManager)
        // Two banner calls must give two distinct objects, while the unit factory must give the
        // one shared instance.
        assertNotSame(AppFactory.bannerFactory.invoke(), AppFactory.bannerFactory.invoke())
        assertTrue(AppFactory.interstitialFactory.invoke() is adcontrol.AdController)
        assertSame(core.UnitValue.INSTANCE, AppFactory.unitFactory.invoke())
        assertTrue(AppFactory.baseUrlFactory.invoke() != AppFactory.serviceNameFactory.invoke())
        assertTrue(AppFactory.fallbackFactory.invoke() is FallbackHolder)

        val ran = mutableListOf<Any?>()
        val first = object : Action0 { override fun invoke(): Any? = ran.add("first") }
        val second = object : Action0 { override fun invoke(): Any? = ran.add("second") }
        val withArgument = object : Action1 { override fun invoke(p1: Any?): Any? = ran.add(p1) }
        // Kind 0 runs both actions in order, and kind 1 passes its second argument to the
        // one-argument action, so the log ends first, second, argument.
        ActionDispatcher(first, second, 0).invoke()
        ActionDispatcher(withArgument, "argument", 1).invoke()
        assertEquals(listOf("first", "second", "argument"), ran)

        // Kind 2 takes a live activity as its second argument; the producer's result comes back as
        // is, and a null producer or a null result yields CreationExtras.Empty.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val extras = MutableCreationExtras()
        val producer = object : Action0 { override fun invoke(): Any? = extras }
        val nothing = object : Action0 { override fun invoke(): Any? = null }
        assertSame(extras, ActionDispatcher(producer, activity, 2).invoke())
        assertSame(CreationExtras.Empty, ActionDispatcher(nothing, activity, 2).invoke())
        assertSame(CreationExtras.Empty, ActionDispatcher(null, activity, 2).invoke())
    }

    @Test
    fun mainThreadCheck() {
        assertTrue(MainThreadSingleton.getInstance().isMainThread)
        var elsewhere = true
        // join before the read makes the thread's write visible here; the Robolectric test thread
        // counts as main and the new thread does not.
        Thread { elsewhere = MainThreadSingleton.getInstance().isMainThread }.apply { start(); join() }
        assertFalse(elsewhere)
    }

    @Test
    fun nodeProviderForwardsToItsHost() {
        // The host returns the node only for id 1 or focus 2 and accepts only id 1 with action 16;
        // every other input gets null or false.
        val node = AccessibilityNodeInfoCompat.obtain()
        val host = object : AccessibilityNodeProviderCompat() {
            override fun createAccessibilityNodeInfo(id: Int) = if (id == 1) node else null
            override fun findFocus(focus: Int) = if (focus == 2) node else null
            override fun performAction(id: Int, action: Int, arguments: android.os.Bundle?) = id == 1 && action == 16
        }
        val provider = object : FocusNodeProvider(host) {}
        // The wrapper hands back the platform node inside the compat one and passes the host's
        // nulls and booleans through unchanged.
        assertSame(node.unwrap(), provider.createAccessibilityNodeInfo(1))
        assertNull(provider.createAccessibilityNodeInfo(7))
        assertSame(node.unwrap(), provider.findFocus(2))
        assertNull(provider.findFocus(1))
        assertTrue(provider.performAction(1, 16, null))
        assertFalse(provider.performAction(7, 16, null))
        assertNull(provider.findAccessibilityNodeInfosByText("text", 1))
    }

    @Test
    fun touchExplorationSetsImportanceOfNonEditableFields() {
        // inputType 0 (TYPE_NULL) makes the field non-editable, the case in which the listener
        // changes the target.
        val field = EditText(context).apply { inputType = 0 }
        val target = View(context)
        val callback = DelegateHolder(TextFieldState(field, target))
        val listener = TouchExplorationListener(callback)
        // Exploration on hides the target from accessibility, and exploration off makes it
        // important again.
        listener.onTouchExplorationStateChanged(true)
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, target.importantForAccessibility)
        listener.onTouchExplorationStateChanged(false)
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, target.importantForAccessibility)
        // Listeners built over the same holder compare equal and have equal hashes.
        assertEquals(listener, TouchExplorationListener(callback))
        assertEquals(listener.hashCode(), TouchExplorationListener(callback).hashCode())

        val editable = EditText(context).apply { inputType = InputType.TYPE_CLASS_TEXT }
        val untouched = View(context)
        TouchExplorationListener(DelegateHolder(TextFieldState(editable, untouched))).onTouchExplorationStateChanged(true)
        // An editable field leaves the target at its default AUTO importance.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, untouched.importantForAccessibility)
    }

    @Test
    fun carouselBoundsAndDebugLines() {
        // With padding 8, 4, 16, 12 on 1080 by 600, horizontal bounds trim only the side padding:
        // 8 to 1080 minus 16, so 1064, over the full height.
        val horizontal = laidOut(CarouselLayoutManager(0))
        assertEquals(listOf(8, 0, 1064, 600), horizontal.bounds.run { listOf(left(), top(), right(), bottom()) })
        assertEquals(1064, MarginFlowAdapter(0, horizontal).getParentEnd())
        val vertical = laidOut(CarouselLayoutManager(1))
        // Vertical bounds trim only top and bottom: 4 to 600 minus 12, so 588, over the full
        // width; the parent end follows the scroll axis.
        assertEquals(listOf(0, 4, 1080, 588), vertical.bounds.run { listOf(left(), top(), right(), bottom()) })
        assertEquals(588, MarginFlowAdapter(1, vertical).getParentEnd())

        val recycler = RecyclerView(context)
        val decoration = CarouselDebugDecoration().apply { items = listOf(KeylineItem(), KeylineItem()) }
        recycler.layoutManager = laidOut(CarouselLayoutManager(0), recycler)
        recycler.addItemDecoration(decoration)
        val lines = mutableListOf<List<Float>>()
        val canvas = object : Canvas() {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: android.graphics.Paint) {
                lines.add(listOf(startX, startY, stopX, stopY, paint.strokeWidth))
            }
        }
        // Drawing the RecyclerView runs the decoration, and the Canvas subclass records every
        // drawLine with its paint's stroke width.
        recycler.draw(canvas)
        val width = context.resources.getDimension(com.hlupol.furniture.decoration.R.dimen.m3_carousel_debug_keyline_width)
        // Both items land at x 0, and each line spans the horizontal bounds from 0 to 600 at the
        // keyline width dimension.
        assertEquals(List(2) { listOf(0f, 0f, 0f, 600f, width) }, lines)
    }

    @Test
    fun marginFlowAdapterEdgesAndFlows() = runBlocking {
        val view = View(context)
        view.layoutParams = DecoratedLayoutParams(10, 10).apply {
            setMargins(4, 3, 2, 1)
            decorInsets.set(8, 7, 6, 5)
        }
        // Margins 4, 3, 2, 1 and decoration insets 8, 7, 6, 5 around the box 100, 50, 120, 70 give
        // the expected edges.
        view.layout(100, 50, 120, 70)
        val manager = CarouselLayoutManager(0)
        // Horizontal: start 100 minus 8 minus 4 is 88, and end 120 plus 6 plus 2 is 128.
        assertEquals(listOf(88, 128), MarginFlowAdapter(0, manager).run { listOf(getChildStart(view), getChildEnd(view)) })
        // Vertical: start 50 minus 7 minus 3 is 40, and end 70 plus 5 plus 1 is 76.
        assertEquals(listOf(40, 76), MarginFlowAdapter(1, manager).run { listOf(getChildStart(view), getChildEnd(view)) })

        // Kind 1 with a value makes a flow that emits that single value.
        assertEquals(listOf<Any?>("value"), MarginFlowAdapter(1, "value").toList())
        var receiver: FlowCollector<Any?>? = null
        val emitted = mutableListOf<Any?>()
        val failing = MarginFlowAdapter {
            receiver = this
            emit(1)
            throw IllegalStateException("block failed")
        }
        // The block's exception reaches the collector after the first value was delivered.
        assertThrows(IllegalStateException::class.java) { runBlocking { failing.collect { emitted.add(it) } } }
        assertEquals(listOf<Any?>(1), emitted)
        // Emitting into the failed block's collector throws IllegalStateException and delivers
        // nothing more.
        assertThrows(IllegalStateException::class.java) { runBlocking { receiver!!.emit(2) } }
        assertEquals(listOf<Any?>(1), emitted)

        val commands = mutableListOf<Any?>()
        val starter = PendingTaskCollector(Ref.BooleanRef(), 1, FlowCollector<Any?> { commands.add(it) })
        // Counts 0, 1, 2, 1 forward exactly one START: zero sends nothing, and later positive
        // counts do not repeat it.
        for (count in listOf(0, 1, 2, 1)) starter.emit(count)
        assertEquals(listOf<Any?>(SharingCommand.START), commands)
    }

    /**
     * Lays the manager out in a RecyclerView with uneven padding and no items, measured exactly; a
     * caller passes its own recycler when it must draw it afterwards.
     */
    private fun laidOut(manager: CarouselLayoutManager, recycler: RecyclerView = RecyclerView(context)): CarouselLayoutManager {
        recycler.setPadding(8, 4, 16, 12)
        recycler.layoutManager = manager
        recycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = throw UnsupportedOperationException()
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 0
        }
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 600)
        return manager
    }
}
