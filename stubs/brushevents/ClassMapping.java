// Stand-in for the ClassMapping table that img.ly's annotation processor generates for the SDK's
// brush module (not served): source class -> event class. The module's classes in this app
// register no generated event sets, so the table starts empty; IMGLYEvents reads it.
package brushevents;

import java.util.HashMap;
import java.util.Map;

public final class ClassMapping {
    public static final Map<Class<?>, Class<?>> map = new HashMap<>();

    private ClassMapping() {
    }
}
