/*
 * RecyclerView decoration that draws one line per keyline item over a carousel, spanning the
 * layout manager's bounds across the cross axis. Each line uses the first debug color, because the
 * blend fraction is zero. The stroke width is read from a dimension resource on each draw.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.hlupol.furniture.decoration.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import recycler.ItemDecorationBase;

public final class CarouselDebugDecoration extends ItemDecorationBase {
    public final Paint debugPaint = new Paint();
    /**
     * Keylines to draw. It starts as an empty unmodifiable list, so nothing is drawn until the
     * list is replaced.
     */
    public List items = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        // This width of 5 is replaced by the dimension resource in drawOver.
        debugPaint.setStrokeWidth(5.0f);
        debugPaint.setColor(-65281);
    }

    @Override
    public final void drawOver(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = debugPaint;
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (KeylineItem keyline : (List<KeylineItem>) items) {
            keyline.getClass();
            // Blend between the two debug colors at a fraction of zero
            float fraction = 1.0F - 0.0F;
            // With fraction 1, each channel is the first color's channel plus zero times the
            // second's, so the int casts give the first color unchanged.
            float startAlpha = Color.alpha(-65281) * fraction;
            float alpha = Color.alpha(-16776961) * 0.0F + startAlpha;
            float startRed = Color.red(-65281) * fraction;
            float red = Color.red(-16776961) * 0.0F + startRed;
            float startGreen = Color.green(-65281) * fraction;
            float green = Color.green(-16776961) * 0.0F + startGreen;
            float startBlue = Color.blue(-65281) * fraction;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) (Color.blue(-16776961) * 0.0F + startBlue)));
            // The cast assumes a CarouselLayoutManager; any other layout manager throws
            // ClassCastException.
            boolean horizontal = ((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal();
            float top;
            keyline.getClass();
            CarouselLayoutManager layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
            float bottom;
            float left;
            float right;
            // A horizontal carousel gets a line from top to bottom at x = the keyline's position, a
            // vertical one a line from left to right at y = that position.
            if (horizontal) {
                top = layoutManager.bounds.top();
                bottom = layoutManager.bounds.bottom();
                left = keyline.position;
                right = keyline.position;
            } else {
                left = layoutManager.bounds.left();
                right = layoutManager.bounds.right();
                top = keyline.position;
                bottom = keyline.position;
            }
            canvas.drawLine(left, top, right, bottom, paint);
        }
    }
}
