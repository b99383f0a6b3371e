/*
 * Lets decorations draw over the items without the RecyclerView.State; subclasses get only the
 * canvas and the parent.
 */
package recycler;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecorationBase extends RecyclerView.ItemDecoration {
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawOver(canvas, parent);
    }

    public abstract void drawOver(Canvas canvas, RecyclerView recyclerView);
}
