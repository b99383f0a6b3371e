/*
 * Abstract accessibility state base; its protected constructor passes 0 to util.BaseObject.
 */
package accessibility;

public abstract class AccessibilityStateBase extends util.BaseObject {
    protected AccessibilityStateBase() {
        super(0);
    }
}
