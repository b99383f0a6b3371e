package app.mainthread;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the checker's worker threads; they don't keep the process alive.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    }
}
