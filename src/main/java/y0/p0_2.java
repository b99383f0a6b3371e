package y0;

import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * Layout params of a child with the insets b that decorations add around it.
 */
public class p0_2 extends ViewGroup.MarginLayoutParams {
    public final Rect b = new Rect();

    public p0_2(int width, int height) {
        super(width, height);
    }
}
