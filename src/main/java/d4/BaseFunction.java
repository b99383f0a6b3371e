package d4;

/**
 * Marker for every function object of the app's runtime helpers, like kotlin.Function.
 */
public interface BaseFunction {
}
