package rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Stands for calls whose callbacks run on executor; Retrofit's own built-in factory, given the
 * same executor, does that work, so this one passes every type on.
 */
public final class ExecutorAdapterFactory extends AdapterFactory {
    public final Executor executor;

    public ExecutorAdapterFactory(Executor executor) {
        this.executor = executor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
