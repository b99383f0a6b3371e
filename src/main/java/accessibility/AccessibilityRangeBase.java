/*
 * Abstract accessibility range base; its protected constructor passes 0 to util.BaseObject.
 */
package accessibility;

public abstract class AccessibilityRangeBase extends util.BaseObject {
    protected AccessibilityRangeBase() {
        super(0);
    }
}
