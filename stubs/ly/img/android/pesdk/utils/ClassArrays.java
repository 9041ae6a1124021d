// Stand-in for img.ly's ly.img.android.pesdk.utils.ClassArrays (PESDK utility, not served): class
// names turned into the classes of a given type, in order; names that don't load are left out.
package ly.img.android.pesdk.utils;

import java.util.ArrayList;
import java.util.List;

public final class ClassArrays {
    private ClassArrays() {
    }

    public static Class<?>[] toClassArray(String[] classNames, Class<?> type) {
        List<Class<?>> out = new ArrayList<>();
        for (String name : classNames) {
            try {
                Class<?> found = Class.forName(name);
                if (type.isAssignableFrom(found)) out.add(found);
            } catch (ClassNotFoundException | LinkageError ignored) {
                // not in this build
            }
        }
        return out.toArray(new Class<?>[0]);
    }
}
