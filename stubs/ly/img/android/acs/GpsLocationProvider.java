// Stand-in for img.ly's GpsLocationProvider (camera SDK, not served): the class a camera setup names
// to hand the camera its location; CameraSettings makes one by its no-argument constructor. No
// location source is here.
package ly.img.android.acs;

public abstract class GpsLocationProvider {
}
