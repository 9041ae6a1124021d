// Stand-in for img.ly's ly.img.android.pesdk.utils.ResourceUtils (PESDK utility, not served): the
// classes of a type under a package. The SDK reads them from its generated class index; here that
// index is OperationConfig's export chain.
package ly.img.android.pesdk.utils;

import java.util.ArrayList;
import java.util.List;

import ly.img.android.OperationConfig;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Class<? extends T>[] recursiveClassArray(String rootPackage, Class<T> type) {
        List<Class<?>> out = new ArrayList<>();
        for (Class<?> found : ClassArrays.toClassArray(OperationConfig.exportOperations, type)) {
            if (found.getName().startsWith(rootPackage + ".")) out.add(found);
        }
        return (Class<? extends T>[]) out.toArray(new Class<?>[0]);
    }
}
