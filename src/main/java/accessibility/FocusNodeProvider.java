package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class FocusNodeProvider extends NodeProviderBase {
    protected FocusNodeProvider() {
        super(null);
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        NodeInfoWrapper node = this.host.b(i);
        if (node == null) {
            return null;
        }
        return node.info;
    }
}
