/*
 * Decodes nothing: the app hides some of its strings, and this build leaves them hidden. decode
 * returns its argument exactly as it is.
 */
package codec;

public final class Decoder {
    private Decoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
