package rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Stands for futures as return types; Retrofit's own built-in factory for them does that work, so
 * this one passes every type on.
 */
public final class FutureAdapterFactory extends AdapterFactory {
    public static final FutureAdapterFactory INSTANCE = new FutureAdapterFactory();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
