/*
 * Launches the install screen with and without a readable add-on, and checks the imported file,
 * the status text and the install button's listener mode after the main looper runs.
 */
package com.hlupol.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.install.InstallClickListener;

import com.hlupol.furniture.decoration.R;
import com.hlupol.view.install.InstallActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallScreenTest {
    @Test
    public void importsTheAddOnAndHandsItToTheGame() {
        InstallActivity activity = Robolectric.buildActivity(InstallActivity.class).setup().get();
        // Idling lets the import's result reach the view model and the status text.
        shadowOf(Looper.getMainLooper()).idle();
        File file = activity.getVm().getImportedFile().getValue();
        assertNotNull(file);
        // The launch without data imports into the app's files directory a non-empty file whose
        // name ends in the package UUID.
        assertTrue(file.getName().endsWith(activity.getVm().getPackageUuid()));
        assertEquals(activity.getFilesDir(), file.getParentFile());
        assertTrue(file.length() > 0);
        assertEquals(activity.getString(R.string.import_done), activity.binding.getStatusText().getText().toString());

        // Mode 0 after a success makes the click start a view intent that grants URI read
        // permission.
        assertEquals(0, listener(activity).getMode());
        activity.binding.getInstallButton().performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void anUnreadableAddOnLeavesNoFileAndTheButtonRetries() {
        // The authority has no registered provider, so the import cannot read it.
        Intent unreadable = new Intent().setData(Uri.parse("content://nowhere/addon"));
        InstallActivity activity = Robolectric.buildActivity(InstallActivity.class, unreadable).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getVm().getImportedFile().getValue());
        // A failed import leaves the files directory empty, with no partial file.
        assertEquals(0, activity.getFilesDir().list().length);
        assertEquals(activity.getString(R.string.import_failed), activity.binding.getStatusText().getText().toString());
        // Failure switches the listener to mode 1.
        assertEquals(1, listener(activity).getMode());
    }

    private static InstallClickListener listener(InstallActivity activity) {
        // Robolectric's view shadow exposes the click listener set on the button.
        return (InstallClickListener) shadowOf(activity.binding.getInstallButton()).getOnClickListener();
    }
}
