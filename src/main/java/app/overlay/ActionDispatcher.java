/*
 * Packs three small callbacks into one Action0 object, chosen by kind. Kind 0 runs two no-argument
 * functions in turn, and kind 1 passes the stored argument to a one-argument function; both go
 * through dispatch and return UnitValue.VALUE. Any other kind resolves CreationExtras for a view
 * model and returns those extras instead of the unit value.
 */
package app.overlay;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import d4.BaseFunction;
import d4.UnitValue;

import functions.Action0;

import n4.NoArgFunction;
import n4.OneArgFunction;

import o4.LambdaBase;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActionDispatcher extends LambdaBase implements Action0 {
    // selects which of the combined lambdas this instance runs
    public final int kind;
    public final BaseFunction function;
    public final Object argument;

    public ActionDispatcher(BaseFunction function, Object argument, int kind) {
        super(0);
        this.kind = kind;
        this.function = function;
        this.argument = argument;
    }

    /**
     * For kind 0 the function field runs before the argument field, both cast to NoArgFunction;
     * every other kind takes the one-argument branch. invoke never calls this for kinds above 1,
     * so the extras kind cannot reach that cast.
     */
    public final void dispatch() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ((NoArgFunction) function).invoke();
                ((NoArgFunction) argument).invoke();
                return;
            default:
                ((OneArgFunction) function).invoke(argument);
                return;
        }
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.VALUE;
        switch (this.kind) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            default: {
                // Either a null producer or a null result falls back to the extras taken from the
                // HasDefaultViewModelProviderFactory argument.
                NoArgFunction producer = (NoArgFunction) this.function;
                CreationExtras extras;
                if (producer != null) {
                    extras = (CreationExtras) producer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                extras = ((HasDefaultViewModelProviderFactory) this.argument).getDefaultViewModelCreationExtras();
                return extras;
            }
        }
    }
}
