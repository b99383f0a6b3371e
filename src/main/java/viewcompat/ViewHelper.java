package viewcompat;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    /**
     * Sets how important the view is for accessibility: 1 yes, 2 no.
     */
    public static void setAccessibilityMode(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
