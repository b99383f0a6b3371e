package y0;

import android.view.View;

/**
 * Edges of a child view, with its decoration and margins, and the end of the area it lies in.
 */
public interface n1_2 {
    int e(View view);

    int c(View view);

    int f();
}
