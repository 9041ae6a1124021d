// Stand-in for img.ly's ly.img.android.pesdk.utils.FloatClamp (PESDK utility, not served).
package ly.img.android.pesdk.utils;

public class FloatClamp {
    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
