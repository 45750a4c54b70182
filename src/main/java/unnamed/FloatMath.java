/*
 * Rounds a float to the nearest int with Kotlin's roundToInt, which throws on NaN.
 */
package unnamed;

public final class FloatMath {
	public static int toFloat(float value) {
        return kotlin.math.MathKt.roundToInt(value);
	}
}
