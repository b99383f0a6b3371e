/*
 * Drives the main screen's lifecycle on the main looper's virtual clock. It checks that queued UI
 * actions wait in the view model state's queue while the screen is paused, then run in order once
 * it resumes.
 */
package com.hlupol.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.FlowUpdater;
import ads.ViewModelState;

import com.hlupol.view.main.MainActivity;

import functions.Action1;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void dialogComesOnceAfterFiveSecondsAndItsActionWaitsForResume() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ViewModelState state = activity.getViewModel().getValue();
        // At 4.9 s the dialog is not yet due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(activity.getDialogShown());

        controller.pause();
        // At 5.1 s the dialog is marked shown, but with the screen paused its action waits in the
        // queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.getDialogShown());
        assertEquals(1, state.actionQueue.getValue().size());

        // Resuming drains the queue; ten more seconds add nothing, so the dialog comes only once.
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(state.actionQueue.getValue().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(state.actionQueue.getValue().isEmpty());
    }

    @Test
    public void queuedActionsRunInOrderOnTheResumedScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewModelState state = controller.get().getViewModel().getValue();
        List<Object> ran = new ArrayList<>();
        controller.pause();
        // While the screen is paused, updates of both kinds 0 and 1 only enqueue, and nothing runs
        // even after idling.
        new FlowUpdater(state, new Recorder(ran, "first"), 0).invoke();
        new FlowUpdater(state, new Recorder(ran, "second"), 1).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.isEmpty());

        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // On resume each action runs in queue order with the resumed activity, and then the queue
        // is empty.
        assertEquals(List.of("first", controller.get(), "second", controller.get()), ran);
        assertTrue(state.actionQueue.getValue().isEmpty());
    }

    /**
     * Logs its name and then the activity it receives, so the list shows both order and target.
     */
    private static final class Recorder implements Action1 {
        private final List<Object> ran;
        private final String name;

        Recorder(List<Object> ran, String name) {
            this.ran = ran;
            this.name = name;
        }

        @Override
        public Object invoke(Object activity) {
            ran.add(name);
            ran.add(activity);
            return null;
        }
    }
}
