/*
 * A coroutine block that shows or hides a container. When showing, it trims the container to its
 * last child and makes its height wrap its content. invoke builds a copy through create and runs
 * invokeSuspend at once, and a failed result is rethrown before any view change.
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

public final class ShowAndTrimViews extends SuspendBlock implements TwoArgFunction {
    public final ViewGroup $container;
    public final boolean $visible;

    public ShowAndTrimViews(Resumable continuation, ViewGroup viewGroup, boolean visible) {
        super(2, continuation);
        this.$container = viewGroup;
        this.$visible = visible;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new ShowAndTrimViews(continuation, this.$container, this.$visible);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((ShowAndTrimViews) create((CoroutineScope) scope, (Resumable) obj)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        boolean visible = this.$visible;
        int i = 0;
        this.$container.setVisibility(visible ? View.VISIBLE : View.GONE);
        ViewGroup viewGroup = this.$container;
        // Hiding, or an empty container, stops after the visibility change. Example: with 4
        // children lastIndex is 3, and removing index 0 three times leaves only the former fourth
        // child.
        if (viewGroup.getChildCount() >= 1 && visible) {
            int lastIndex = viewGroup.getChildCount() - 1;
            // keep only the last child
            while (i < lastIndex) {
                viewGroup.removeViewAt(0);
                i++;
            }
            // setLayoutParams, which requests a new layout, is called only when the height
            // actually changes.
            if (viewGroup.getLayoutParams().height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                viewGroup.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewGroup.setLayoutParams(viewGroup.getLayoutParams());
            }
        }
        return UnitValue.VALUE;
    }
}
