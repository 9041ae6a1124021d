/*
 * Resolves color state lists and drawables for a context by resource id. On API 23 and later,
 * color lookups go straight to the context. On older versions, resolveColorStateList checks a
 * per-context cache, then inflates the XML itself with the context theme and caches the result
 * with the configuration it was inflated under, and otherwise falls back to ContextCompat. The
 * cache map is shared static state, and each read or write of it holds cacheLock. Drawables are
 * handed to ResourceManagerInternal.
 */
package app.color;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

import androidx.core.content.res.ColorStateListInflaterCompat;

import java.util.WeakHashMap;

public final class ContextDrawables {
    /**
     * One reusable TypedValue per thread, so the type check does not allocate on every call and
     * threads never share one.
     */
    private static final ThreadLocal<TypedValue> typedValueHolder = new ThreadLocal<>();

    // Inflated color state lists per context, keyed by resource id
    private static final WeakHashMap<Context, SparseArray<CacheEntry>> colorStateListCache = new WeakHashMap<>(0);

    /**
     * Guards colorStateListCache and the SparseArrays inside it, since neither WeakHashMap nor
     * SparseArray is synchronized on its own.
     */
    private static final Object cacheLock = new Object();

    private static void addToCache(Context context, int resId,
                                   ColorStateList colorStateList) {
        synchronized (cacheLock) {
            SparseArray<CacheEntry> sparseArray =
                    colorStateListCache.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray();
                colorStateListCache.put(context, sparseArray);
            }
            // append acts like put when the id is not above the largest key present, so caching an
            // id again replaces its old entry. The configuration is captured now so later reads
            // can detect a change.
            sparseArray.append(resId, new CacheEntry(colorStateList, context

                    .getResources().getConfiguration()));
            return;
        }
    }

    // Entries inflated under another configuration are dropped
    private static ColorStateList getCachedColorStateList(
            Context context, int resId) {
        synchronized (cacheLock) {
            SparseArray<CacheEntry> sparseArray = colorStateListCache.get(context);
            if (sparseArray != null)
                if (sparseArray.size() > 0) {
                    CacheEntry cacheEntry = sparseArray.get(resId);
                    if (cacheEntry != null) {
                        if (cacheEntry.configuration.equals(context.getResources()
                                .getConfiguration()))
                            return cacheEntry.colors;
                        sparseArray.remove(resId);
                    }
                }
            return null;
        }
    }

    /**
     * Example on an older device: the first call misses the cache, inflates the list and stores
     * it. A second call under the same configuration returns the stored list. After a
     * configuration change the stale entry is removed and the list is inflated again.
     */
    public static ColorStateList resolveColorStateList(Context context, int ressource) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return context.getColorStateList(ressource);
        ColorStateList colorStateList = getCachedColorStateList(context, ressource);
        if (colorStateList != null)
            return colorStateList;
        colorStateList = inflateColorStateList(context, ressource);
        if (colorStateList != null) {
            addToCache(context, ressource, colorStateList);
            return colorStateList;
        }
        // Reached when the id is a plain color value or its XML failed to parse; nothing is cached
        // on this path.
        return ContextCompat.getColorStateList(context, ressource);
    }

    public static Drawable getDrawable(Context context, int ressource) {
        return ResourceManagerInternal.get().getDrawable(context, ressource);
    }

    private static TypedValue getTypedValue() {
        TypedValue storedValue = typedValueHolder.get();
        TypedValue typedValue = storedValue;
        if (storedValue == null) {
            typedValue = new TypedValue();
            typedValueHolder.set(typedValue);
        }
        return typedValue;
    }

    private static ColorStateList inflateColorStateList(Context context, int resId) {
        // Plain colors are not inflated here, so the caller skips its cache and hands them to
        // ContextCompat.
        if (isColorResource(context, resId))
            return null;
        Resources resources = context.getResources();
        XmlResourceParser xmlResourceParser = resources.getXml(resId);
        try {
            return ColorStateListInflaterCompat.createFromXml(resources, xmlResourceParser, context
                    .getTheme());
        } catch (Exception exception) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", exception);
            return null;
        }
    }

    // Value types 28..31 are the plain color int types
    private static boolean isColorResource(Context context, int resId) {
        Resources resources = context.getResources();
        TypedValue typedValue = getTypedValue();
        // Passing true resolves references, so an id that points at another resource is judged by
        // the type it finally resolves to.
        resources.getValue(resId, typedValue, true);
        return (typedValue.type >= 28 && typedValue.type <= 31);
    }

    /**
     * Pairs an inflated list with the configuration current at inflation time, which
     * getCachedColorStateList compares against before returning it.
     */
    private static class CacheEntry {
        final ColorStateList colors;

        final Configuration configuration;

        CacheEntry(ColorStateList colors,
                   Configuration configuration) {
            this.colors = colors;
            this.configuration = configuration;
        }
    }
}
