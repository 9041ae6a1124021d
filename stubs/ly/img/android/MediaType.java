// Stand-in for img.ly's ly.img.android.MediaType (PESDK runtime, not served): the kind of media an
// output format holds.
package ly.img.android;

public enum MediaType {
    UNKNOWN, IMAGE, VIDEO
}
