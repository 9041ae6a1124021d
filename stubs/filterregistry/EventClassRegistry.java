// Stand-in for the class table that img.ly's annotation processor generates for the SDK's ui filter
// module (not served): source class -> event class. The module's classes in this app register no
// generated event sets, so the table starts empty; the module's IMGLYEvents reads it.
package filterregistry;

import java.util.HashMap;
import java.util.Map;

public final class EventClassRegistry {
    public static final Map<Class<?>, Class<?>> classMap = new HashMap<>();

    private EventClassRegistry() {
    }
}
