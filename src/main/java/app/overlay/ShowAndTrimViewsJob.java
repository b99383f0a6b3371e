/*
 * A coroutine block that sets a container to visible or gone. When made visible, the container
 * keeps only its newest child and takes a wrap-content height. create copies the container and
 * flag onto an instance tied to the continuation, and invoke runs it immediately. A failed result
 * is rethrown first.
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

public final class ShowAndTrimViewsJob extends SuspendBlock implements TwoArgFunction {
    public final ViewGroup $container;
    public final boolean $visible;

    public ShowAndTrimViewsJob(Resumable continuation, ViewGroup viewGroup, boolean visible) {
        super(2, continuation);
        this.$container = viewGroup;
        this.$visible = visible;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new ShowAndTrimViewsJob(continuation, this.$container, this.$visible);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((ShowAndTrimViewsJob) create((CoroutineScope) scope, (Resumable) obj)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        boolean visible = this.$visible;
        int i = 0;
        this.$container.setVisibility(visible ? View.VISIBLE : View.GONE);
        ViewGroup viewGroup = this.$container;
        // Nothing is trimmed when hiding or when there are no children. Example: 3 children give
        // lastIndex 2, so index 0 is removed twice and the third child remains.
        if (viewGroup.getChildCount() >= 1 && visible) {
            int lastIndex = viewGroup.getChildCount() - 1;
            // keep only the last child
            while (i < lastIndex) {
                viewGroup.removeViewAt(0);
                i++;
            }
            // The params are reapplied only if the height differs, since setLayoutParams triggers
            // a new layout pass.
            if (viewGroup.getLayoutParams().height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                viewGroup.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewGroup.setLayoutParams(viewGroup.getLayoutParams());
            }
        }
        return UnitValue.VALUE;
    }
}
