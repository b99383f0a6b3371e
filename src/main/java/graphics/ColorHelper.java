package graphics;

public final class ColorHelper {
    public static final ThreadLocal<double[]> tempArray = new ThreadLocal<>();

    private ColorHelper() {
    }
}
