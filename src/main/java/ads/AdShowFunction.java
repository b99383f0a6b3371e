/*
 * Function reference to AdController.showAd with three arguments. The only constructor sets kind
 * 0, so invoke checks that the Activity and both callbacks are non-null and forwards them to the
 * controller. Kind 1 handles a ViewGroup, a number and a callback for an AdViewController
 * receiver.
 */
package ads;

import adcontrol.AdController;
import adcontrol.AdViewController;

import android.app.Activity;
import android.view.ViewGroup;

import core.Helpers;
import core.UnitValue;

import functions.Action0;
import functions.Action1;
import functions.Action3;

import lambda.FunctionReferenceBase;

public final class AdShowFunction extends FunctionReferenceBase implements Action3 {
    /**
     * The constructor always sets 0, so case 0 is the branch that runs.
     */
    public final int kind;

    public AdShowFunction(AdController controller) {
        super(3, controller, AdController.class, "showAd",
                "showAd(Landroid/app/Activity;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;)V");
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    Activity activity = (Activity) obj;
                    Action1 onShow = (Action1) obj2;
                    Action0 onDone = (Action0) obj3;
                    // A null argument throws here, before showAd is reached.
                    Helpers.checkNotNull("p0", activity);
                    Helpers.checkNotNull("p1", onShow);
                    Helpers.checkNotNull("p2", onDone);
                    ((AdController) receiver).showAd(activity, onShow, onDone);
                    return unit;
                }
            case 1:
                {
                    ViewGroup group = (ViewGroup) obj;
                    // Kind 1 checks the group but passes only the int value and the action to
                    // AdViewController.apply.
                    int intValue = ((Number) obj2).intValue();
                    Action1 action = (Action1) obj3;
                    Helpers.checkNotNull("p0", group);
                    Helpers.checkNotNull("p2", action);
                    AdViewController.apply((AdViewController) receiver, intValue, action);
                    return unit;
                }
            default:
                {
                    Activity activity = (Activity) obj;
                    ((Number) obj2).intValue();
                    java.util.Objects.requireNonNull(obj3);
                    Helpers.checkNotNull("p0", activity);
                    Helpers.checkNotNull("p2", null);
                    throw null;
                }
        }
    }
}
