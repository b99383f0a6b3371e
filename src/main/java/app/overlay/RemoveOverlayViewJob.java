/*
 * A coroutine block that takes the captured overlay FrameLayout out of its parent container.
 * OverlayManager.removeOverlay launches it in a new scope on Dispatchers.getMain() for activities
 * that are not LifecycleOwners, when called off the main thread. create copies both views onto an
 * instance tied to the continuation, and invoke runs it straight away. A failed result is rethrown
 * before the removal.
 */
package app.overlay;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import d4.UnitValue;
import g4.Resumable;
import i4.SuspendBlock;
import n4.TwoArgFunction;

import v4.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveOverlayViewJob extends SuspendBlock implements TwoArgFunction {
    public final ViewGroup $container;
    public final FrameLayout $overlayView;

    public RemoveOverlayViewJob(Resumable continuation, ViewGroup viewGroup, FrameLayout frameLayout) {
        super(2, continuation);
        this.$container = viewGroup;
        this.$overlayView = frameLayout;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new RemoveOverlayViewJob(continuation, this.$container, this.$overlayView);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((RemoveOverlayViewJob) create((CoroutineScope) scope, (Resumable) obj)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        this.$container.removeView(this.$overlayView);
        return UnitValue.VALUE;
    }
}
