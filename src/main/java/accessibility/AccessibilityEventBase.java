/*
 * Abstract accessibility event base; its protected constructor passes 0 to util.BaseObject.
 */
package accessibility;

public abstract class AccessibilityEventBase extends util.BaseObject {
    protected AccessibilityEventBase() {
        super(0);
    }
}
