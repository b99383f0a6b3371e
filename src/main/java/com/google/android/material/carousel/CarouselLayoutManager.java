package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

import carousel.KeylineBounds;

import recycler.LayoutManagerBase;

/**
 * The carousel's layout manager: bounds gives the edges of its area for its orientation, 0 being
 * horizontal.
 */
public class CarouselLayoutManager extends LayoutManagerBase {
    public final KeylineBounds bounds;

    public CarouselLayoutManager(int orientation) {
        this.bounds = new KeylineBounds(0, this, orientation);
    }

    public final boolean isHorizontal() {
        return bounds.orientation == 0;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(-2, -2);
    }
}
