/*
 * Deferred action that appends a callback to a ViewModelState's action queue, which is held in a
 * MutableStateFlow. Construction captures the owner, the callback and the kind. Each invoke
 * publishes a new collection that includes the callback, then returns the unit value.
 */
package ads;

import core.Helpers;
import core.UnitValue;

import functions.Action0;
import functions.Action1;

import java.util.Collection;

import kotlinx.coroutines.flow.MutableStateFlow;

import lambda.LambdaBase;

import util.CollectionUtils;

public final class FlowUpdater extends LambdaBase implements Action0 {
    public final int kind;
    /**
     * ViewModelState whose actionQueue flow receives the callback.
     */
    public final ViewModelState owner;
    /**
     * Callback appended on every invoke, so repeated invokes append it again.
     */
    public final Action1 callback;

    public FlowUpdater(ViewModelState viewModelState, Action1 action, int kind) {
        super(0);
        this.kind = kind;
        this.owner = viewModelState;
        this.callback = action;
    }

    /**
     * Every kind does the same thing: it adds callback to owner.actionQueue. kind has no effect on
     * the result.
     */
    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        ViewModelState owner = this.owner;
        Action1 callback = this.callback;
        int kind = this.kind;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        {
                            owner.getClass();
                            // A null callback throws here, before the flow is read or written.
                            Helpers.checkNotNull("func", callback);
                            MutableStateFlow flow = owner.actionQueue;
                            // Builds a new collection from the current value plus callback and
                            // hands it to flow.setValue. The old collection is not mutated.
                            flow.setValue(CollectionUtils.plus((Collection) flow.getValue(), callback));
                            break;
                        }
                    default:
                        {
                            owner.getClass();
                            Helpers.checkNotNull("func", callback);
                            MutableStateFlow flow = owner.actionQueue;
                            flow.setValue(CollectionUtils.plus((Collection) flow.getValue(), callback));
                            break;
                        }
                }
                return unit;
            default:
                switch (kind) {
                    case 0:
                        {
                            owner.getClass();
                            Helpers.checkNotNull("func", callback);
                            MutableStateFlow flow = owner.actionQueue;
                            flow.setValue(CollectionUtils.plus((Collection) flow.getValue(), callback));
                            break;
                        }
                    default:
                        {
                            owner.getClass();
                            Helpers.checkNotNull("func", callback);
                            MutableStateFlow flow = owner.actionQueue;
                            flow.setValue(CollectionUtils.plus((Collection) flow.getValue(), callback));
                            break;
                        }
                }
                return unit;
        }
    }
}
