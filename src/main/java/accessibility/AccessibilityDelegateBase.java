/*
 * Abstract accessibility delegate base; its protected constructor passes 0 to util.BaseObject.
 */
package accessibility;

public abstract class AccessibilityDelegateBase extends util.BaseObject {
    protected AccessibilityDelegateBase() {
        super(0);
    }
}
