/*
 * Clicks the gallery's buttons and checks the position value and which drawable resource the image
 * view shows after the main looper runs.
 */
package com.hlupol.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.hlupol.furniture.decoration.R;
import com.hlupol.view.gallery.GalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryScreenTest {
    @Test
    public void buttonsMoveThePictureAndAPositionWithoutOneKeepsIt() {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        GalleryActivity.Binding binding = activity.binding;
        assertEquals(R.drawable.gallery_0, shown(activity));

        binding.getNextButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Next moves the position from 0 to 1 and shows the second picture.
        assertEquals(1, (int) activity.getPosition().getValue());
        assertEquals(R.drawable.gallery_1, shown(activity));

        binding.getPreviousButton().performClick();
        binding.getPreviousButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two previous clicks give 1 minus 2, so -1, and the image ends on the first picture, not
        // the second.
        assertEquals(-1, (int) activity.getPosition().getValue());
        assertEquals(R.drawable.gallery_0, shown(activity));
    }

    private static int shown(GalleryActivity activity) {
        Drawable drawable = activity.binding.getImageView().getDrawable();
        // Robolectric's drawable shadow reports the resource id the drawable was loaded from.
        return shadowOf(drawable).getCreatedFromResId();
    }
}
