/*
 * A coroutine block that attaches the overlay to the captured activity for OverlayManager.
 * showOverlay launches it in a LifecycleOwner's lifecycle scope on Dispatchers.getMain() when
 * called off the main thread. create copies the manager and activity onto an instance bound to the
 * continuation, and invoke runs it at once. invokeSuspend rethrows a failed result, then calls
 * attachOverlay with a fresh weak reference.
 */
package app.overlay;

import android.app.Activity;

import java.lang.ref.WeakReference;

import d4.UnitValue;
import g4.Resumable;
import i4.SuspendBlock;
import n4.TwoArgFunction;

import v4.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

public final class ShowOverlayOnActivity extends SuspendBlock implements TwoArgFunction {
    public final OverlayManager this$0;
    public final Activity $activity;

    public ShowOverlayOnActivity(Resumable continuation, OverlayManager overlayManager, Activity activity) {
        super(2, continuation);
        this.this$0 = overlayManager;
        this.$activity = activity;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new ShowOverlayOnActivity(continuation, this.this$0, this.$activity);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((ShowOverlayOnActivity) create((CoroutineScope) scope, (Resumable) obj)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        OverlayManager.attachOverlay(this.this$0, new WeakReference<>(this.$activity));
        return UnitValue.VALUE;
    }
}
