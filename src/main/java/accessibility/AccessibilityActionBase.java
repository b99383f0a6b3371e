/*
 * Abstract accessibility action base; its protected constructor passes 0 to util.BaseObject.
 */
package accessibility;

public abstract class AccessibilityActionBase extends util.BaseObject {
    protected AccessibilityActionBase() {
        super(0);
    }
}
