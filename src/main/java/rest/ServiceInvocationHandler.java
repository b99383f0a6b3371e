/*
 * Routes each call on a dynamic proxy to the implementation that the client's Retrofit creates for
 * the method's declaring interface, asked for afresh on every call.
 */
package rest;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Hands each call on a service interface to Retrofit's implementation of it.
 */
public final class ServiceInvocationHandler implements InvocationHandler {
    public final RestClient client;

    public ServiceInvocationHandler(RestClient client) {
        this.client = client;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(client.retrofit.create(method.getDeclaringClass()), args);
        } catch (InvocationTargetException e) {
            // Rethrows the service method's own exception instead of the reflection wrapper around
            // it.
            throw e.getCause();
        }
    }
}
