/*
 * Edges of a carousel layout manager's drawing area, chosen by orientation. With orientation 0,
 * left and right are inset by horizontal padding, while top and bottom run from 0 to the full
 * height. With any other value, top and bottom are inset by vertical padding, while left and right
 * run from 0 to the full width.
 */
package carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

import recycler.LayoutManagerBase;

public final class KeylineBounds extends BoundsBase {
    public final int orientation;
    public final CarouselLayoutManager layoutManager;

    /**
     * type goes to the base class. Any orientation other than 0 takes the default branches.
     */
    public KeylineBounds(int type, CarouselLayoutManager carouselLayoutManager, int orientation) {
        super(type);
        this.orientation = orientation;
        this.layoutManager = carouselLayoutManager;
    }

    public final int bottom() {
        int orientation = this.orientation;
        LayoutManagerBase manager = this.layoutManager;
        switch (orientation) {
            case 0:
                return manager.height;
            default:
                // Example: with orientation 1, height 800 and bottom padding 40, bottom is 760.
                return manager.height - manager.getPaddingBottom();
        }
    }

    public final int left() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    public final int right() {
        int orientation = this.orientation;
        LayoutManagerBase manager = this.layoutManager;
        switch (orientation) {
            case 0:
                return manager.width - manager.getPaddingRight();
            default:
                return manager.width;
        }
    }

    public final int top() {
        switch (this.orientation) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }
}
