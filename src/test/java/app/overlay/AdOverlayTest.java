/*
 * Checks, with real Robolectric activities, the overlay shown when the app returns to the
 * foreground and the container setup function. AdController's static flag decides whether an ad is
 * shown, and a shown ad stays up until the main looper next runs. Work started off the main thread
 * is checked both before and after the main looper idles.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adcontrol.AdController;

import ads.DialogManager;
import ads.SetupViewFunction;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hlupol.view.gallery.GalleryActivity;
import com.hlupol.view.install.InstallActivity;

import d4.RuntimeHelpers;

import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdOverlayTest {
    /**
     * The tests find the overlay by this id, the hash code of the manager's class name.
     */
    private static final int OVERLAY = OverlayManager.class.getName().hashCode();

    @After
    public void noAds() {
        // The flag is static, so each test resets it to keep ads from leaking into the next test.
        AdController.reportAdsShown(false);
    }

    @Test
    public void returningAfterASecondShowsTheAdUnderTheOverlay() throws InterruptedException {
        AdController.reportAdsShown(true);
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).setup();
        // A return after 0 ms shows no ad, and after 1000 ms the overlay appears, so the threshold
        // lies between the two.
        awayFor(controller, 0);
        assertNull(controller.get().findViewById(OVERLAY));

        awayFor(controller, 1000);
        assertNotNull(controller.get().findViewById(OVERLAY));
        // The controller posts the ad's close to the main looper; idling runs it, which removes
        // the overlay and leaves no dialog lock held.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().findViewById(OVERLAY));
        assertTrue(DialogManager.instance.locks.isEmpty());
    }

    @Test
    public void noAdWhenAnotherActivityStartsOrALockIsHeld() throws InterruptedException {
        AdController.reportAdsShown(true);
        ActivityController<GalleryActivity> gallery = Robolectric.buildActivity(GalleryActivity.class).setup();
        gallery.pause().stop();
        Thread.sleep(1000);
        // Starting another activity after the pause, instead of returning to the gallery, shows
        // nothing on the new screen.
        InstallActivity install = Robolectric.buildActivity(InstallActivity.class).setup().get();
        assertNull(install.findViewById(OVERLAY));

        Object lock = new Object();
        // A held lock suppresses the ad on a 1000 ms return, and the lock stays in place.
        DialogManager.instance.locks.add(lock);
        awayFor(gallery, 0);
        awayFor(gallery, 1000);
        assertNull(gallery.get().findViewById(OVERLAY));
        assertEquals(1, DialogManager.instance.locks.size());
        DialogManager.instance.locks.remove(lock);

        // With ads off, the controller reports no ad at once, so no overlay remains and no lock is
        // left.
        AdController.reportAdsShown(false);
        awayFor(gallery, 1000);
        assertNull(gallery.get().findViewById(OVERLAY));
        assertTrue(DialogManager.instance.locks.isEmpty());
    }

    @Test
    public void overlayFollowsTheWatchedActivityAndWorksFromAnotherThread() throws Exception {
        ActivityController<GalleryActivity> first = Robolectric.buildActivity(GalleryActivity.class).setup();
        OverlayManager manager = new OverlayManager();
        manager.watchActivity(first.get());
        assertNotNull(first.get().findViewById(OVERLAY));
        first.pause().stop();
        ActivityController<GalleryActivity> next = Robolectric.buildActivity(GalleryActivity.class).setup();
        // Once the watched activity stops, the next gallery to start gets the overlay.
        assertNotNull(next.get().findViewById(OVERLAY));
        manager.removeOverlay(next.get());
        assertNull(next.get().findViewById(OVERLAY));
        next.pause().stop();
        // After removeOverlay, a later gallery gets no overlay.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertNull(gallery.findViewById(OVERLAY));

        // From another thread the watch is posted to the main looper, so the overlay appears only
        // after idling; removal works the same way.
        onAnotherThread(() -> manager.watchActivity(gallery));
        assertNull(gallery.findViewById(OVERLAY));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(gallery.findViewById(OVERLAY));
        onAnotherThread(() -> manager.removeOverlay(gallery));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(gallery.findViewById(OVERLAY));
    }

    @Test
    public void shownContainerKeepsItsLastChildOnAnyThread() throws Exception {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        SetupViewFunction setup = new SetupViewFunction(new ViewSetup());
        LinearLayout container = container(activity);
        View last = container.getChildAt(2);
        // false hides the container and keeps all three children.
        setup.invoke(container, false);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(3, container.getChildCount());
        // true shows the container, keeps only the former last child, and sets the height to -2,
        // wrap content, in place of the 100 set in container.
        setup.invoke(container, true);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertSame(last, container.getChildAt(0));
        assertEquals(-2, container.getLayoutParams().height);

        LinearLayout other = container(activity);
        // Off the main thread the same call waits for the main looper.
        onAnotherThread(() -> setup.invoke(other, true));
        assertEquals(3, other.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, other.getChildCount());

        // Both hide jobs run as coroutines on the main dispatcher, so idling the looper runs them.
        RuntimeHelpers.launch(RuntimeHelpers.newScope(Dispatchers.getMain()), null, 0, new HideViewJob(null, other), 3);
        RuntimeHelpers.launch(RuntimeHelpers.newScope(Dispatchers.getMain()), null, 0, new HideViewTask(null, container), 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, other.getVisibility());
        assertEquals(View.GONE, container.getVisibility());
    }

    private static LinearLayout container(Activity activity) {
        // Three plain children, added full width and 100 pixels high, so changes to the children
        // and to the height are visible.
        LinearLayout container = new LinearLayout(activity);
        for (int i = 0; i < 3; i++) {
            container.addView(new View(activity));
        }
        activity.addContentView(container, new FrameLayout.LayoutParams(-1, 100));
        return container;
    }

    /** The tracker times a return with the wall clock, which the main looper's clock doesn't move. */
    private static void awayFor(ActivityController<?> controller, long millis) throws InterruptedException {
        controller.pause().stop();
        Thread.sleep(millis);
        controller.restart().resume();
    }

    private static void onAnotherThread(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }
}
