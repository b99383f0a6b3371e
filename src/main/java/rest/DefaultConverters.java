package rest;

import retrofit2.Converter;

/**
 * Stands for the built-in converters (bodies, strings, Unit); Retrofit's own do that work.
 */
public final class DefaultConverters extends Converter.Factory {
}
