/*
 * Reacts to touch exploration being switched on or off by setting the accessibility mode of a text
 * field's target view. The callback must be a DelegateHolder whose target is a TextFieldState.
 * Equality and hashing go by that callback, so two listeners that wrap equal callbacks count as
 * the same listener.
 */
package accessibility;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import holder.DelegateHolder;

import java.util.WeakHashMap;

import textfield.TextFieldState;

import viewcompat.ViewHelper;
import viewcompat.ViewState;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback delegate;

    public TouchExplorationListener(TouchExplorationCallback callback) {
        this.delegate = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        return this.delegate.equals(((TouchExplorationListener) obj).delegate);
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        // Both casts assume this wrapping; any other callback type throws ClassCastException here.
        TextFieldState state = (TextFieldState) ((DelegateHolder) this.delegate).target;
        TextView editText = state.editText;
        if (editText == null) {
            return;
        }
        // Only fields with input type 0, meaning no text input, are changed: mode 2 while
        // exploration is on, otherwise 1. Fields that take text input are left as they are.
        boolean z2 = editText.getInputType() != 0;
        int i = 1;
        if (!z2) {
            if (z) {
                i = 2;
            }
            WeakHashMap weakHashMap = ViewState.tagCache;
            ViewHelper.setAccessibilityMode(state.targetView, i);
        }
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
