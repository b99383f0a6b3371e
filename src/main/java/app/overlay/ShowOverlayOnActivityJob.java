/*
 * A coroutine block that adds the overlay to the captured activity through
 * OverlayManager.attachOverlay. showOverlay launches it in a new scope on Dispatchers.getMain()
 * for activities that are not LifecycleOwners, when called off the main thread. create copies the
 * manager and activity onto an instance tied to the continuation, and invoke runs that copy
 * straight away. A failed result is rethrown before the attach, which gets a new weak reference.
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

public final class ShowOverlayOnActivityJob extends SuspendBlock implements TwoArgFunction {
    public final OverlayManager this$0;
    public final Activity $activity;

    public ShowOverlayOnActivityJob(Resumable continuation, OverlayManager overlayManager, Activity activity) {
        super(2, continuation);
        this.this$0 = overlayManager;
        this.$activity = activity;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new ShowOverlayOnActivityJob(continuation, this.this$0, this.$activity);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((ShowOverlayOnActivityJob) create((CoroutineScope) scope, (Resumable) obj)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        OverlayManager.attachOverlay(this.this$0, new WeakReference<>(this.$activity));
        return UnitValue.VALUE;
    }
}
