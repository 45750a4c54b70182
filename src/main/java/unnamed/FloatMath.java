package unnamed;

public final class FloatMath extends FloatMathBase {
	/**
	 * Delegates unchanged to FloatMathBase.toFloat, which returns an int.
	 */
	public static int toFloat(float value) {
        return FloatMathBase.toFloat(value);
	}
}
