/*
 * A coroutine block that hides the captured container by setting it to View.GONE. invoke builds a
 * fresh copy bound to the given continuation through create and runs its invokeSuspend at once
 * with UnitValue.VALUE. invokeSuspend rethrows a failed result before touching the view, and the
 * body never suspends.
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

public final class HideViewJob extends SuspendBlock implements TwoArgFunction {
    public final ViewGroup $container;

    public HideViewJob(Resumable continuation, ViewGroup viewGroup) {
        super(2, continuation);
        this.$container = viewGroup;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new HideViewJob(continuation, this.$container);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((HideViewJob) create((CoroutineScope) scope, (Resumable) obj)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        this.$container.setVisibility(View.GONE);
        return UnitValue.VALUE;
    }
}
