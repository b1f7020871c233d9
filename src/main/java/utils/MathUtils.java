package utils;

public class MathUtils {
    public static float toFloat(double value) {
        return (float) value;
    }
}
