// Stand-in for img.ly's generated ly.img.android.ResourceConfig (PESDK build output, not served): the
// package the SDK's own classes live under.
package ly.img.android;

public final class ResourceConfig {
    private ResourceConfig() {
    }

    public static final String rootPackage = "ly.img.android";
}
