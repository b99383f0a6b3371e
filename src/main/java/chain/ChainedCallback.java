/*
 * Sequences two no-argument functions behind a one-argument callback, so any caller that passes a
 * value triggers both.
 */
package chain;

import core.UnitValue;

import functions.Action1;

import h1.Ad;

import n4.NoArgFunction;

/**
 * Ignores its argument and runs first, then next.
 */
public final class ChainedCallback implements Action1, Ad {
    public final NoArgFunction first;
    public final int kind;
    public final NoArgFunction next;

    public ChainedCallback(NoArgFunction first, int kind, NoArgFunction next) {
        this.first = first;
        this.kind = kind;
        this.next = next;
    }

    @Override
    public Object invoke(Object obj) {
        // If first throws, next is never run.
        first.invoke();
        next.invoke();
        return UnitValue.INSTANCE;
    }
}
