/*
 * Abstract accessibility text base; its protected constructor passes 0 to util.BaseObject.
 */
package accessibility;

public abstract class AccessibilityTextBase extends util.BaseObject {
    protected AccessibilityTextBase() {
        super(0);
    }
}
