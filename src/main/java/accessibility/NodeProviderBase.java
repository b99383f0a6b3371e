/*
 * Adapts an AndroidX AccessibilityNodeProviderCompat to the platform AccessibilityNodeProvider.
 * Node creation and actions are forwarded to the host, and compat nodes are unwrapped into
 * platform nodes. Text search is not forwarded and returns null whatever its arguments.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import java.util.List;

public abstract class NodeProviderBase extends AccessibilityNodeProvider {
    /**
     * Compat provider that receives every forwarded call; it is set once in the constructor.
     */
    public final AccessibilityNodeProviderCompat host;

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        AccessibilityNodeInfoCompat node = this.host.createAccessibilityNodeInfo(i);
        // A null node from the host is returned as null rather than unwrapped.
        if (node == null) {
            return null;
        }
        return node.unwrap();
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        // getClass() throws only when host is null; otherwise the method returns null.
        this.host.getClass();
        return null;
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        return this.host.performAction(i, i2, bundle);
    }

    public NodeProviderBase(AccessibilityNodeProviderCompat host) {
        this.host = host;
    }
}
