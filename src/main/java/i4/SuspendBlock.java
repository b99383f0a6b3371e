package i4;

import g4.Resumable;

/**
 * A suspend block: create makes a fresh instance for one run, invokeSuspend runs its body.
 */
public abstract class SuspendBlock implements Resumable {
    public final int arity;
    public final Resumable completion;

    protected SuspendBlock(int arity, Resumable completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Resumable create(Object obj, Resumable continuation);

    public abstract Object invokeSuspend(Object obj);
}
