package recycler;

import android.view.View;

/**
 * Edges of a child view, with its decoration and margins, and the end of the area it lies in.
 */
public interface ViewBoundsCallback {
    int getChildStart(View view);

    int getChildEnd(View view);

    int getParentEnd();
}
