/*
 * Abstract accessibility node base; its protected constructor passes 0 to util.BaseObject.
 */
package accessibility;

public abstract class AccessibilityNodeBase extends util.BaseObject {
    protected AccessibilityNodeBase() {
        super(0);
    }
}
