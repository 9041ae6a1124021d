/*
 * Converts a Bundle to JSON key by key, recursing into nested Bundles so that they stay JSON
 * objects instead of going through JSONObject.wrap.
 */
package extensions

import android.os.Bundle
import org.json.JSONObject

/**
 * The bundle's entries as a JSON object; nested bundles become nested objects, other values go
 * through JSONObject.wrap (null for values JSON cannot hold).
 */
fun bundleToJson(bundle: Bundle): JSONObject {
    val json = JSONObject()
    for (key in bundle.keySet()) {
        @Suppress("DEPRECATION")
        val value = bundle.get(key)
        json.put(key, if (value is Bundle) bundleToJson(value) else JSONObject.wrap(value))
    }
    return json
}
