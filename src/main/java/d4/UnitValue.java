package d4;

/**
 * The single value returned by functions that have nothing to return.
 */
public final class UnitValue {
    public static final UnitValue VALUE = new UnitValue();

    private UnitValue() {
    }
}
