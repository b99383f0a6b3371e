/*
 * Lazily created, process-wide holder of a MainThreadChecker; isMainThread delegates to it.
 */
package app.mainthread;

import util.BaseObject;

public final class MainThreadSingleton extends BaseObject {
    /**
     * volatile, so the unsynchronized first read in getInstance sees a fully built instance.
     */
    public static volatile MainThreadSingleton instance;
    public final MainThreadChecker mainThread = new MainThreadChecker();

    public static MainThreadSingleton getInstance() {
        MainThreadSingleton mainThreadSingleton;
        MainThreadSingleton mainThreadSingleton2 = instance;
        if (mainThreadSingleton2 != null) {
            return mainThreadSingleton2;
        }
        // Double-checked locking: reading again under the class lock stops two racing threads from
        // each creating an instance.
        synchronized (MainThreadSingleton.class) {
            mainThreadSingleton = instance;
            if (mainThreadSingleton == null) {
                mainThreadSingleton = new MainThreadSingleton();
                instance = mainThreadSingleton;
            }
        }
        return mainThreadSingleton;
    }

    public final boolean isMainThread() {
        return this.mainThread.isOnMainThread();
    }
}
