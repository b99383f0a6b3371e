package app.overlay;

import ads.AdShowFunction;

import d4.UnitValue;

import h1.Ad;

import n4.NoArgFunction;
import n4.ThreeArgFunction;

import o4.LambdaBase;

/**
 * Defers an ad show call. invoke passes the stored function, ad and dispatcher to the
 * three-argument function in that order, then returns Unit.
 */
public final class DeferredInvoke extends LambdaBase implements NoArgFunction {
    public final ThreeArgFunction $this_with;
    public final Object $func;
    public final Object $ad;
    public final Object $lifecycle;

    public DeferredInvoke(AdShowFunction adShowFunction, Object obj, Ad ad, ActionDispatcher actionDispatcher) {
        super(0);
        this.$this_with = adShowFunction;
        this.$func = obj;
        this.$ad = ad;
        this.$lifecycle = actionDispatcher;
    }

    @Override
    public final Object invoke() {
        this.$this_with.invoke(this.$func, this.$ad, this.$lifecycle);
        return UnitValue.VALUE;
    }
}
