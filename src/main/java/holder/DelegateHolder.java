/*
 * Keeps one fixed target object and serves as a TouchExplorationCallback.
 */
package holder;

import accessibility.TouchExplorationCallback;

public final class DelegateHolder implements TouchExplorationCallback {
    public final Object target;

    public DelegateHolder(Object target) {
        this.target = target;
    }
}
