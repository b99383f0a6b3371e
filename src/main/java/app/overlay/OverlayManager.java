/*
 * Covers an activity with a full-size FrameLayout carrying overlayId and later removes it, doing
 * the view work on the main thread. Called there, it acts at once; otherwise it launches one of
 * the coroutine blocks on Dispatchers.getMain(). watchActivity shows the overlay and registers the
 * manager, so a new instance of the same class gets the overlay again. removeOverlay unregisters
 * the manager and takes the view away. activityRef holds the activity weakly.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.hlupol.furniture.decoration.R;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import d4.RuntimeHelpers;

import kotlinx.coroutines.Dispatchers;

import n4.TwoArgFunction;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class OverlayManager implements Application.ActivityLifecycleCallbacks {

    public String lastActivityName;
    /**
     * Derived from the class name's hash, so show and remove both find the view by findViewById
     * without a resource id.
     */
    public final int overlayId = OverlayManager.class.getName().hashCode();
    public WeakReference activityRef = new WeakReference<>(null);

    /**
     * Stores the activity in activityRef even when it is already gone, then adds the overlay as an
     * extra content view over the existing layout. The background colour is set only from API 23,
     * where Context.getColor exists.
     */
    public static final void attachOverlay(OverlayManager overlayManager, WeakReference weakReference) {
        overlayManager.activityRef = new WeakReference<>(weakReference.get());
        Activity activity = (Activity) weakReference.get();
        if (activity != null) {
            FrameLayout frameLayout = new FrameLayout(activity);
            frameLayout.setId(overlayManager.overlayId);
            activity.addContentView(frameLayout,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (Build.VERSION.SDK_INT >= 23) {
                frameLayout.setBackgroundColor(activity.getColor(R.color.overlay_background));
            }
        }
    }

    /**
     * Prefers the activity from activityRef over the passed one, so the view is looked up in the
     * activity it was added to. Unregistering comes first, so the manager stops reacting to new
     * activities even when no overlay view is found.
     */
    public final void removeOverlay(Activity activity) {
        RuntimeHelpers.checkParameter("activity", activity);
        Activity activity_RemoveOverlay = (Activity) activityRef.get();
        if (activity_RemoveOverlay != null) {
            activity = activity_RemoveOverlay;
        }
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        FrameLayout frameLayout = activity.findViewById(overlayId);
        if (frameLayout == null) {
            return;
        }
        ViewParent viewParent = frameLayout.getParent();
        MainCoroutineDispatcher dispatcher = null;
        ViewGroup viewGroup = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
        if (viewGroup == null) {
            return;
        }
        LifecycleOwner lifecycleOwner = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
        // On the main thread the view is removed directly; the launch path below is only for calls
        // from other threads.
        if (RuntimeHelpers.equal(Looper.myLooper(), Looper.getMainLooper())) {
            viewGroup.removeView(frameLayout);
            return;
        }
        CoroutineScope scope;
        TwoArgFunction removeOverlayViewJob;
        int i;
        // A LifecycleOwner gets a job in its lifecycle scope. Other activities get a new scope
        // built on Dispatchers.getMain().
        if (lifecycleOwner != null) {
            scope = RuntimeHelpers.lifecycleScope(lifecycleOwner);
            dispatcher = Dispatchers.getMain();
            removeOverlayViewJob = new RemoveOverlayView(null, viewGroup, frameLayout);
            i = 2;
        } else {
            scope = RuntimeHelpers.newScope(Dispatchers.getMain());
            removeOverlayViewJob = new RemoveOverlayViewJob(null, viewGroup, frameLayout);
            i = 3;
        }
        // The dispatcher is Dispatchers.getMain() for the lifecycle scope and null for the new
        // scope, which is already built on that dispatcher.
        RuntimeHelpers.launch(scope, dispatcher, 0, removeOverlayViewJob, i);
    }

    /**
     * Uses the same thread split as removeOverlay: a direct attach on the main thread; otherwise a
     * launch in the lifecycle scope for a LifecycleOwner, or in a new main-dispatcher scope.
     */
    public final void showOverlay(Activity activity) {
        LifecycleOwner lifecycleOwner = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
        if (RuntimeHelpers.equal(Looper.myLooper(), Looper.getMainLooper())) {
            attachOverlay(this, new WeakReference<>(activity));
            return;
        }
        if (lifecycleOwner != null) {
            LifecycleCoroutineScopeImpl scope = RuntimeHelpers.lifecycleScope(lifecycleOwner);
            RuntimeHelpers.launch(scope, Dispatchers.getMain(), 0, new ShowOverlayOnActivity(null, this, activity), 2);
        } else {
            RuntimeHelpers.launch(RuntimeHelpers.newScope(Dispatchers.getMain()), null, 0, new ShowOverlayOnActivityJob(null, this, activity), 3);
        }
    }

    /**
     * Unregistering before registering keeps a repeated call from adding this manager twice to the
     * application's callbacks. lastActivityName is what onActivityCreated matches later.
     */
    public final void watchActivity(Activity activity) {
        RuntimeHelpers.checkParameter("activity", activity);
        showOverlay(activity);
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        this.lastActivityName = activity.getClass().getName();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        RuntimeHelpers.checkParameter("activity", activity);
        // Matching is by class name only, so any new instance of that class gets an overlay. It is
        // shown once onCreate has returned, as a content view set there would clear it.
        if (RuntimeHelpers.equal(activity.getClass().getName(), this.lastActivityName)) {
            new Handler(Looper.getMainLooper()).post(() -> showOverlay(activity));
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        RuntimeHelpers.checkParameter("activity", activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        RuntimeHelpers.checkParameter("activity", activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        RuntimeHelpers.checkParameter("activity", activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        RuntimeHelpers.checkParameter("activity", activity);
        RuntimeHelpers.checkParameter("outState", bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        RuntimeHelpers.checkParameter("activity", activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        RuntimeHelpers.checkParameter("activity", activity);
    }
}
