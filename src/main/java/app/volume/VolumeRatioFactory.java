/*
 * Creates a new VolumeRatio on every call.
 */
package app.volume;

public class VolumeRatioFactory {

    public VolumeRatio createRatio() {
        return new VolumeRatio();
    }
}
