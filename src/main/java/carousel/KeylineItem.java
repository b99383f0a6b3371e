package carousel;

/**
 * One keyline of a carousel; CarouselDebugDecoration draws a line for each.
 */
public final class KeylineItem {
    /** Where the keyline lies along the carousel, in pixels. */
    public float position;
}
