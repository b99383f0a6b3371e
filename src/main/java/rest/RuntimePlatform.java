package rest;

import java.util.concurrent.Executor;

/**
 * The platform that service calls run on: a JVM with default interface methods, whose callbacks
 * run on Retrofit's own executor.
 */
public final class RuntimePlatform {
    public static final RuntimePlatform current = new RuntimePlatform();
    public final boolean defaultMethodsSupported = true;

    public Executor callbackExecutor() {
        return null;
    }
}
