/*
 * A coroutine block that detaches the captured overlay FrameLayout from its parent container.
 * OverlayManager.removeOverlay launches it in a LifecycleOwner's lifecycle scope when called off
 * the main thread. create copies both captured views onto a new instance bound to the
 * continuation, and invoke runs that copy at once. invokeSuspend rethrows a failed result before
 * removing the view.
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

public final class RemoveOverlayView extends SuspendBlock implements TwoArgFunction {
    public final ViewGroup $container;
    public final FrameLayout $overlayView;

    public RemoveOverlayView(Resumable continuation, ViewGroup viewGroup, FrameLayout frameLayout) {
        super(2, continuation);
        this.$container = viewGroup;
        this.$overlayView = frameLayout;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new RemoveOverlayView(continuation, this.$container, this.$overlayView);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((RemoveOverlayView) create((CoroutineScope) scope, (Resumable) obj)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        this.$container.removeView(this.$overlayView);
        return UnitValue.VALUE;
    }
}
