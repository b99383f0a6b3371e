/*
 * Callable taking an Activity that shows an ad unless its DialogManager already holds a lock.
 * Before showing, it adds the ad controller to the lock set. It then binds callbacks to the
 * activity that watch and remove the overlay, release the lock and run the unit callback, and
 * passes them to the controller's showAd. equals, hashCode and toString treat the handler as a
 * function reference on a DialogManager.
 */
package ads;

import adcontrol.AdController;

import android.app.Activity;

import app.overlay.ActionDispatcher;
import app.overlay.DeferredInvoke;
import app.overlay.OverlayManager;

import chain.ChainedCallback;

import core.Helpers;
import core.LazyValue;
import core.UnitValue;

import coroutines.Bindings;

import functions.Action1;

import java.io.Serializable;

import lambda.ArityFunction;
import lambda.LambdaRenderer;
import lambda.ReflectionHolder;

import lock.LockRegistry;

public final class AdLaunchHandler implements Action1, ArityFunction, Serializable {
    /**
     * DialogManager whose lock set gates ad display; equality and the hash depend on it.
     */
    public final Object state;

    public AdLaunchHandler(DialogManager dialogManager) {
        this.state = dialogManager;
    }

    public final boolean isSameAs(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdLaunchHandler)) {
            return false;
        }
        AdLaunchHandler adLaunchHandler = (AdLaunchHandler) obj;
        adLaunchHandler.getClass();
        // Two handlers are equal only when their states are equal; the class comparison is always
        // true.
        return !Helpers.areEqual(this.state, adLaunchHandler.state) || !Helpers.areEqual(DialogManager.class, DialogManager.class) ? false : z;
    }

    public final int computeHash() {
        Object obj = this.state;
        int i = (obj != null ? obj.hashCode() : 0) * 31;
        // Combines the state hash, the class hash and fixed constants with multiplier 31, so
        // handlers with equal states hash alike. A null state contributes 0.
        return (((((DialogManager.class.hashCode() + i) * 31 + 664508778) * 31 + 1648325700) * 31 + 1237) * 31 + 1) * 31 + 0;
    }

    public final String describe() {
        ReflectionHolder.factory.getClass();
        return LambdaRenderer.render(this);
    }

    @Override
    public final boolean equals(Object obj) {
        return isSameAs(obj);
    }

    @Override
    public final int getArity() {
        return 1;
    }

    @Override
    public final int hashCode() {
        return computeHash();
    }

    @Override
    public final Object invoke(Object obj) {
        Activity it = (Activity) obj;
        Helpers.checkNotNull("p0", it);
        LockRegistry state0 = (DialogManager) this.state;
        AppFactory callback = AppFactory.unitFactory;
        // While a lock is held the ad is skipped and the callback runs directly
        if (!state0.locks.isEmpty()) {
            callback.invoke();
        } else {
            LazyValue controllerLazy = DialogManager.adController;
            AdController value = (AdController) controllerLazy.getValue();
            Helpers.checkNotNull("on", value);
            // With the controller registered as a lock, later calls take the direct branch until
            // ActivityCallback kind 3 removes it.
            state0.locks.add(value);
            LazyValue overlayLazy;
            // Both dispatchers are bound to this activity. Kind 5 watches its overlay and kind 4
            // removes it; both share the lazily obtained OverlayManager.
            ActionDispatcher onLaunch = Bindings.bind(it, new ActivityCallback(5, (OverlayManager) (overlayLazy = DialogManager.overlayManager).getValue()));
            ActionDispatcher onUnlock = Bindings.bind(it, new ActivityCallback(4, (OverlayManager) overlayLazy.getValue()));
            ActivityCallback unlockCallback = new ActivityCallback(3, state0);
            ActionDispatcher unlockDispatcher = Bindings.bind((AdController) controllerLazy.getValue(), unlockCallback);
            // One combinator, which pairs the lock release with the unit callback, is shared by
            // the launch chain and by the invoker passed as showAd's last argument.
            ActionDispatcher combinator = new ActionDispatcher(unlockDispatcher, callback, 0);
            ChainedCallback launchChain = new ChainedCallback(onLaunch, 2, combinator);
            ActionDispatcher invoker = new ActionDispatcher(onUnlock, combinator, 0);
            // The DeferredInvoke holds a showAd reference on the controller together with the
            // activity and both chains.
            AdShowFunction showFunction = new AdShowFunction(DialogManager.controller());
            DeferredInvoke deferredInvoke = new DeferredInvoke(showFunction, it, launchChain, invoker);
            ChainedCallback showChain = new ChainedCallback(onLaunch, 2, deferredInvoke);
            ((AdController) controllerLazy.getValue()).showAd(it, showChain, invoker);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final String toString() {
        return describe();
    }
}
