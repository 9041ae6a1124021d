// Stand-in for the class table that img.ly's annotation processor generates for the SDK's video trim
// module (not served): source class -> event class. The module's classes in this app register no
// generated event sets, so the table starts empty; the module's IMGLYEvents reads it as
// ly.img.android.pesdk.ui.video_trim.events.$EventAccessorMap.
package ly.img.android.pesdk.ui.video_trim.events;

import java.util.HashMap;
import java.util.Map;

public final class $EventAccessorMap {
    public static final Map<Class<?>, Class<?>> map = new HashMap<>();

    private $EventAccessorMap() {
    }
}
