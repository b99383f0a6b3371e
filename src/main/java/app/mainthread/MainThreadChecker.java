/*
 * Reports whether the caller runs on the Android main thread by comparing the main looper's thread
 * with the current thread.
 */
package app.mainthread;

import android.os.Looper;

import java.util.concurrent.Executors;

import util.BaseObject;

public final class MainThreadChecker extends BaseObject {
    public final Object lock = new Object();

    public MainThreadChecker() {
        Executors.newFixedThreadPool(4, new WorkerThreadFactory());
    }

    public final boolean isOnMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
