package util;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * A new list of the collection's elements followed by element.
     */
    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }
}
