/*
 * A coroutine block that takes the captured container out of layout with View.GONE. create copies
 * the container onto a new instance tied to the continuation, and invoke runs that copy straight
 * away with UnitValue.VALUE. A failed incoming result is rethrown before the view changes, and
 * nothing in the body suspends.
 */
package app.overlay;

import android.view.View;
import android.view.ViewGroup;

import d4.UnitValue;
import g4.Resumable;
import i4.SuspendBlock;
import n4.TwoArgFunction;

import v4.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

public final class HideViewTask extends SuspendBlock implements TwoArgFunction {
    public final ViewGroup $container;

    public HideViewTask(Resumable continuation, ViewGroup viewGroup) {
        super(2, continuation);
        this.$container = viewGroup;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new HideViewTask(continuation, this.$container);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((HideViewTask) create((CoroutineScope) scope, (Resumable) obj)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        this.$container.setVisibility(View.GONE);
        return UnitValue.VALUE;
    }
}
