/*
 * Base for bounds objects that carry an integer type set once.
 */
package carousel;

public abstract class BoundsBase {
    public final int type;

    protected BoundsBase(int type) {
        this.type = type;
    }
}
