package model;

/**
 * What AppFactory makes for a kind it doesn't know.
 */
public final class FallbackHolder {
}
