// Stand-in for the event-class registry that img.ly's annotation processor generates for an SDK
// module (not served): source class -> event class. The module's classes in this app register no
// generated event sets, so the table starts empty; the module's IMGLYEvents reads it as
// ly.img.android.pesdk.backend.text.events.$EventAccessorMap.
package ly.img.android.pesdk.backend.text.events;

import java.util.HashMap;
import java.util.Map;

public final class $EventAccessorMap {
    public static final Map<Class<?>, Class<?>> eventClasses = new HashMap<>();

    private $EventAccessorMap() {
    }
}
