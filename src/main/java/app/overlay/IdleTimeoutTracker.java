/*
 * Watches activity lifecycle events and calls onIdle with an activity that starts again after the
 * same activity class was paused or destroyed at least timeoutMillis earlier. Pause and destroy
 * record a timestamp only for the class named in lastActivityName. Start compares against that
 * timestamp and either fires onIdle or takes the started class as the new one to watch. The other
 * callbacks only check their parameters.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ads.AdLaunchHandler;

import d4.RuntimeHelpers;

import n4.OneArgFunction;

public final class IdleTimeoutTracker implements Application.ActivityLifecycleCallbacks {

    public String lastActivityName;
    public long lastStopTime;
    public final OneArgFunction onIdle;
    public final int timeoutMillis;

    public IdleTimeoutTracker(AdLaunchHandler adLaunchHandler) {
        this.onIdle = adLaunchHandler;
        this.timeoutMillis = 1000;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        RuntimeHelpers.checkParameter("p0", activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        RuntimeHelpers.checkParameter("p0", activity);
        if (RuntimeHelpers.equal(this.lastActivityName, activity.getClass().getName())) {
            this.lastStopTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        RuntimeHelpers.checkParameter("p0", activity);
        if (RuntimeHelpers.equal(this.lastActivityName, activity.getClass().getName())) {
            this.lastStopTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        RuntimeHelpers.checkParameter("p0", activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        RuntimeHelpers.checkParameter("p0", activity);
        RuntimeHelpers.checkParameter("p1", bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        RuntimeHelpers.checkParameter("activity", activity);
        String str = activity.getClass().getName();
        activity.getResources().getConfiguration().hashCode();
        // Example: paused at 10000 and started at 10800 gives 800 ms, below the 1000 ms limit, so
        // no callback; a start at 11200 gives 1200 and fires onIdle. The first start always takes
        // the first branch, since lastActivityName starts null.
        long elapsed = System.currentTimeMillis() - this.lastStopTime;
        if (!RuntimeHelpers.equal(this.lastActivityName, str) || elapsed < ((long) this.timeoutMillis)) {
            // A different class or a quick return makes this class the one watched and clears the
            // stop time.
            this.lastActivityName = str;
            this.lastStopTime = 0L;
        } else {
            this.onIdle.invoke(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        RuntimeHelpers.checkParameter("p0", activity);
    }
}
