/*
 * Function reference to ViewSetup.setup that shows or hides a container and, when showing, trims
 * it to its last child. On the main thread the work is done directly. On any other thread it
 * launches a coroutine on the main dispatcher, in the container's lifecycle scope when one is
 * found.
 */
package ads;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.overlay.ShowAndTrimViews;
import app.overlay.ShowAndTrimViewsJob;
import app.overlay.ViewSetup;

import core.Helpers;
import core.UnitValue;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import functions.Action2;

import lambda.FunctionReferenceBase;

public final class SetupViewFunction extends FunctionReferenceBase implements Action2 {
    public SetupViewFunction(ViewSetup viewSetup) {
        super(2, viewSetup, ViewSetup.class, "setup", "setup(Landroid/view/ViewGroup;Z)V");
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewGroup p0 = (ViewGroup) obj;
        boolean booleanValue = (Boolean) obj2;
        Helpers.checkNotNull("p0", p0);
        ((ViewSetup) this.receiver).getClass();
        // Looked up before the thread check but used only off the main thread, to choose the
        // scope.
        LifecycleOwner owner = Helpers.findLifecycleOwner(p0);
        boolean onMainThread = Helpers.areEqual(Looper.myLooper(), Looper.getMainLooper());
        int i = 0;
        if (onMainThread) {
            p0.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
            // Trimming runs only when the container is shown. Example: with 4 children, childCount
            // is 3, so index 0 is removed three times and the fourth child remains.
            if (p0.getChildCount() >= 1 && booleanValue) {
                int childCount = p0.getChildCount() - 1;
                // Keeps only the last child
                for (; i < childCount; i++) {
                    p0.removeViewAt(0);
                }
                // Height is forced to WRAP_CONTENT, and setLayoutParams is called again so the
                // view lays itself out anew. Both steps are skipped when the height is already
                // WRAP_CONTENT.
                if (p0.getLayoutParams().height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    p0.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    p0.setLayoutParams(p0.getLayoutParams());
                }
            }
        } else {
            MainCoroutineDispatcher dispatcher = null;
            CoroutineScope scope;
            Action2 block;
            int flags;
            // With a lifecycle owner, the job runs in the owner's lifecycle scope. Without one, a
            // new scope on the main dispatcher is created.
            if (owner != null) {
                scope = Helpers.lifecycleScope(owner);
                dispatcher = Dispatchers.getMain();
                block = new ShowAndTrimViews(null, p0, booleanValue);
                flags = 2;
            } else {
                // dispatcher stays null on this path because the new scope already uses the main
                // dispatcher.
                scope = Helpers.createScope(Dispatchers.getMain());
                block = new ShowAndTrimViewsJob(null, p0, booleanValue);
                flags = 3;
            }
            Helpers.launch(scope, dispatcher, 0, block, flags);
        }
        return UnitValue.INSTANCE;
    }
}
