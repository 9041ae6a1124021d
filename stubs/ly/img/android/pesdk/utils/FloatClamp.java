// Stand-in for img.ly's ly.img.android.pesdk.utils.FloatClamp (PESDK utility, not served).
package ly.img.android.pesdk.utils;

public class FloatClamp {
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
