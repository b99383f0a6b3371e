/*
 * Adds focus lookup to NodeProviderBase: findFocus asks the wrapped compat provider for the
 * focused node and returns the platform node inside it.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

public class FocusNodeProvider extends NodeProviderBase {
    protected FocusNodeProvider(AccessibilityNodeProviderCompat host) {
        super(host);
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        AccessibilityNodeInfoCompat node = this.host.findFocus(i);
        // A null from the host means there is no focused node, so null passes through instead of
        // being unwrapped.
        if (node == null) {
            return null;
        }
        return node.unwrap();
    }
}
