/*
 * Function type that exposes its arity through Kotlin's FunctionBase.
 */
package lambda;

import kotlin.jvm.internal.FunctionBase;

public interface ArityFunction extends FunctionBase {
}
