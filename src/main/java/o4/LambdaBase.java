/*
 * Root lambda base: Kotlin's Lambda with its arity, marked as a BaseFunction.
 */
package o4;

import d4.BaseFunction;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda implements BaseFunction {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
