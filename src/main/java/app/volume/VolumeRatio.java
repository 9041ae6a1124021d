/*
 * Converts a stream volume to 0..1. A volume of 7 with a maximum of 15 gives about 0.467.
 * Non-positive input gives 0, and values above the maximum give 1.
 */
package app.volume;

public class VolumeRatio {

    public float computeRatio(int lastVolume, int maxVolume) {
        float ratio = 0;
        if(maxVolume > 0 && lastVolume > 0) {
            ratio = lastVolume / (float) maxVolume;
            if (ratio > 1) ratio = 1;
        }

        return ratio;
    }
}
