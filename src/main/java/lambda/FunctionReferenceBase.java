package lambda;

import d4.BaseFunction;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A callable reference bound to receiver, which subclasses read from the inherited field.
 */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl implements BaseFunction {
    protected FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}
