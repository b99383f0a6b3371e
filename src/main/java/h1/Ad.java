package h1;

/**
 * A callback that an ad show reports to.
 */
public interface Ad {
}
