package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * Layout params of a child with the insets that decorations add around it.
 */
public class DecoratedLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public DecoratedLayoutParams(int width, int height) {
        super(width, height);
    }
}
