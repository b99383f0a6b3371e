package ads;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.w_2;

import app.overlay.ShowAndTrimViews;
import app.overlay.ShowAndTrimViewsJob;
import app.overlay.ViewSetup;

import core.Helpers;
import core.UnitValue;

import coroutines.DispatcherHolder;
import coroutines.MainDispatcher;
import coroutines.Scope;

import functions.Action2;

import lambda.FunctionReferenceBase;

public final class SetupViewFunction extends FunctionReferenceBase implements Action2 {
    public SetupViewFunction(ViewSetup viewSetup) {
        super(2, viewSetup, ViewSetup.class, "setup", "setup(Landroid/view/ViewGroup;Z)V");
    }

    /**
     * On the main thread this shows the group (VISIBLE) or hides it (GONE). When shown with
     * children, all but the last child are removed and the height becomes wrap_content. On any
     * other thread the same work is launched as a coroutine.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewGroup p0 = (ViewGroup) obj;
        boolean booleanValue = (Boolean) obj2;
        Helpers.checkNotNull("p0", p0);
        ((ViewSetup) this.receiver).getClass();
        w_2 owner = Helpers.findLifecycleOwner(p0);
        boolean onMainThread = Helpers.areEqual(Looper.myLooper(), Looper.getMainLooper());
        int i = 0;
        if (onMainThread) {
            p0.setVisibility(booleanValue ? 0 : 8);
            if (p0.getChildCount() >= 1 && booleanValue) {
                int childCount = p0.getChildCount() - 1;
                // Keeps only the last child
                for (; i < childCount; i++) {
                    // Always removing index 0 shifts the rest down. Example: 3 children give 2
                    // removals, leaving the original third child.
                    p0.removeViewAt(0);
                }
                // Params are reset only when height is not already wrap_content (-2), because
                // setLayoutParams requests a new layout.
                if (p0.getLayoutParams().height != -2) {
                    p0.getLayoutParams().height = -2;
                    p0.setLayoutParams(p0.getLayoutParams());
                }
            }
        } else {
            MainDispatcher dispatcher = null;
            Scope scope;
            Action2 block;
            int flags;
            // With a lifecycle owner, the job runs in the owner's lifecycle scope. Without one, a
            // new scope on m_2.a is created.
            if (owner != null) {
                scope = Helpers.lifecycleScope(owner);
                kotlinx.coroutines.scheduling.d_2 scheduler = DispatcherHolder.defaultScheduler;
                dispatcher = kotlinx.coroutines.internal.m_2.a;
                block = new ShowAndTrimViews(null, p0, booleanValue);
                flags = 2;
            } else {
                kotlinx.coroutines.scheduling.d_2 scheduler = DispatcherHolder.defaultScheduler;
                scope = Helpers.createScope(kotlinx.coroutines.internal.m_2.a);
                block = new ShowAndTrimViewsJob(null, p0, booleanValue);
                flags = 3;
            }
            Helpers.launch(scope, dispatcher, 0, block, flags);
        }
        return UnitValue.INSTANCE;
    }
}
