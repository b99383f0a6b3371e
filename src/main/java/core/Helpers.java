/*
 * Static entry points that forward to RuntimeHelpers, plus a helper that walks a view's context
 * chain to find its lifecycle owner.
 */
package core;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import d4.RuntimeHelpers;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class Helpers extends RuntimeHelpers {
    private Helpers() {
    }

    public static void checkNotNull(String name, Object value) {
        checkParameter(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return equal(first, second);
    }

    /**
     * The lifecycle owner that the view's context is, or wraps; null when there is none.
     */
    public static LifecycleOwner findLifecycleOwner(View view) {
        Context context = view.getContext();
        // Unwraps until a context is a LifecycleOwner or wraps nothing further. For example, a
        // view inflated with a ContextThemeWrapper around a HostActivity yields that activity.
        while (!(context instanceof LifecycleOwner) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return newScope(context);
    }
}
