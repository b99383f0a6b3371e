/*
 * Holds one shared weak-keyed map; an entry goes once its key is otherwise unreachable.
 */
package viewcompat;

import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap tagCache = new WeakHashMap<>();

    private ViewState() {
    }
}
