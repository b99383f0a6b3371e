/*
 * Builds one Retrofit from an HttpClient's OkHttp client, a base URL, converter and call adapter
 * factories, and an optional callback executor.
 */
package rest;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

import http.HttpClient;
import http.Url;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A Retrofit built from the given parts.
 */
public final class RestClient {
    public final Retrofit retrofit;
    public final boolean validateEagerly;

    public RestClient(HttpClient client, Url url, List<Converter.Factory> converterFactories,
            List<CallAdapter.Factory> adapterFactories, Executor executor, boolean validateEagerly) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client.client).baseUrl(url.url).validateEagerly(validateEagerly);
        // Retrofit consults converters in the order added, after its built-in ones, so the
        // earliest list entry that handles a type wins.
        converterFactories.forEach(builder::addConverterFactory);
        adapterFactories.forEach(builder::addCallAdapterFactory);
        // A null executor leaves Retrofit's platform default in place.
        if (executor != null) {
            builder.callbackExecutor(executor);
        }
        this.retrofit = builder.build();
        this.validateEagerly = validateEagerly;
    }

    /**
     * Checks the method's declaration now rather than on its first call.
     */
    public void loadMethod(Method method) {
        // Builds a throwaway copy with eager validation. create then checks every method of the
        // declaring interface, not only this one, and throws on a bad declaration.
        retrofit.newBuilder().validateEagerly(true).build().create(method.getDeclaringClass());
    }
}
