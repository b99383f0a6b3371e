/*
 * Function reference whose kind chooses its receiver and action. Kinds 2 and 3 remove an object
 * from a DialogManager's lock set. The other kinds pass an Activity to an OverlayManager. The
 * constructor records the receiver class, name and signature for the reference, and invoke routes
 * by kind to handleActivity or handleUnlock, then returns the unit value.
 */
package ads;

import android.app.Activity;

import app.overlay.OverlayManager;

import core.Helpers;
import core.UnitValue;

import functions.Action1;

import lambda.FunctionReferenceBase;

import lock.LockRegistry;

public final class ActivityCallback extends FunctionReferenceBase implements Action1 {
    /**
     * Fixed at construction. Kinds 2 and 3 expect a DialogManager receiver and every other kind
     * expects an OverlayManager.
     */
    public final int kind;

    public ActivityCallback(int kind, Object obj) {
        // Example: kind 5 records OverlayManager with the show(Activity) signature, kind 4 records
        // the hide(Activity) signature, and kind 3 records DialogManager with unlock(Object).
        super(1, obj, kind == 2 || kind == 3 ? DialogManager.class : OverlayManager.class, kind == 2 || kind == 3 ? "unlock" : kind != 1 && kind != 5 ? "hide" : "show", kind != 2 && kind != 3 ? kind == 1 || kind == 5 ? "show(Landroid/app/Activity;)V" : "hide(Landroid/app/Activity;)V" : "unlock(Ljava/lang/Object;)V");
        this.kind = kind;
    }

    public final void handleActivity(Activity activity) {
        int kind = this.kind;
        Object receiver = this.receiver;
        // Kinds 0 and 4 remove the overlay; kinds 1 and 5 watch the activity.
        switch (kind) {
            case 0:
                Helpers.checkNotNull("p0", activity);
                ((OverlayManager) receiver).removeOverlay(activity);
                return;
            case 1:
                Helpers.checkNotNull("p0", activity);
                ((OverlayManager) receiver).watchActivity(activity);
                return;
            case 4:
                Helpers.checkNotNull("p0", activity);
                ((OverlayManager) receiver).removeOverlay(activity);
                return;
            default:
                Helpers.checkNotNull("p0", activity);
                ((OverlayManager) receiver).watchActivity(activity);
                return;
        }
    }

    public final void handleUnlock(Object obj) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 2:
                {
                    Helpers.checkNotNull("p0", obj);
                    // The DialogManager is used as a LockRegistry. Removing obj from its locks
                    // releases the hold that AdLaunchHandler adds before showing an ad.
                    LockRegistry registry = (DialogManager) receiver;
                    registry.getClass();
                    registry.locks.remove(obj);
                    return;
                }
            default:
                {
                    Helpers.checkNotNull("p0", obj);
                    LockRegistry registry = (DialogManager) receiver;
                    registry.getClass();
                    registry.locks.remove(obj);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        // Every kind other than 2 and 3 casts obj to Activity, so any other argument type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                handleActivity((Activity) obj);
                return unit;
            case 1:
                handleActivity((Activity) obj);
                return unit;
            case 2:
                handleUnlock(obj);
                return unit;
            case 3:
                handleUnlock(obj);
                return unit;
            case 4:
                handleActivity((Activity) obj);
                return unit;
            default:
                handleActivity((Activity) obj);
                return unit;
        }
    }
}
