/*
 * One shared Kotlin ReflectionFactory, created when this class loads.
 */
package lambda;

import kotlin.jvm.internal.ReflectionFactory;

public final class ReflectionHolder {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionHolder() {
    }
}
