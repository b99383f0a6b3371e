/*
 * Holds a three-argument show function and its three arguments so the call can run later as a
 * no-argument function. invoke forwards the activity, the ad and the ActionDispatcher in that
 * order and returns UnitValue.VALUE.
 */
package app.overlay;

import ads.AdShowFunction;

import d4.UnitValue;

import h1.Ad;

import n4.NoArgFunction;
import n4.ThreeArgFunction;

import o4.LambdaBase;

public final class DeferredInvoke extends LambdaBase implements NoArgFunction {
    public final ThreeArgFunction showFunction;
    public final Object activity;
    public final Object onShow;
    public final Object onDone;

    public DeferredInvoke(AdShowFunction adShowFunction, Object activity, Ad ad, ActionDispatcher actionDispatcher) {
        super(0);
        this.showFunction = adShowFunction;
        this.activity = activity;
        this.onShow = ad;
        this.onDone = actionDispatcher;
    }

    @Override
    public final Object invoke() {
        this.showFunction.invoke(this.activity, this.onShow, this.onDone);
        return UnitValue.VALUE;
    }
}
