package rest;

import retrofit2.Converter;

/**
 * Stands for the converters of Optional bodies; Retrofit's own do that work.
 */
public final class OptionalConverters extends Converter.Factory {
    public static final OptionalConverters INSTANCE = new OptionalConverters();
}
