package rest;

import retrofit2.CallAdapter;

/**
 * Adapts a service call to the type that a service method returns.
 */
public abstract class AdapterFactory extends CallAdapter.Factory {
}
