/*
 * Shared runtime helpers: parameter null checks, null-aware equality, lifecycle and plain
 * coroutine scopes, and a launch wrapper that turns an Action2 into a coroutine body. Helpers in
 * core extends this class and forwards to it.
 */
package d4;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import functions.Action2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class RuntimeHelpers {
    protected RuntimeHelpers() {
    }

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static boolean equal(Object first, Object second) {
        // Two nulls are equal, and a null first argument never calls equals; e.g. equal(null, "a")
        // is false.
        return first == null ? second == null : first.equals(second);
    }

    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        // The cast relies on LifecycleOwnerKt returning its LifecycleCoroutineScopeImpl; any other
        // scope type would throw ClassCastException.
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope newScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * Launches block in scope. Bit 1 of mask means no context was given, bit 2 no start. The
     * blocks never suspend, so the launched function runs the block and completes.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Action2 block, int mask) {
        Function2<CoroutineScope, Object, Object> body = (launched, continuation) -> {
            // The continuation is not passed on; block gets null as its second argument.
            block.invoke(launched, null);
            return Unit.INSTANCE;
        };
        // With mask 3, both context and start are ignored. Otherwise start indexes
        // CoroutineStart.values(): 0 DEFAULT, 1 LAZY, 2 ATOMIC, 3 UNDISPATCHED. An index outside
        // 0..3 throws.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], (Function2) body);
    }
}
