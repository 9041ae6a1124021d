/*
 * Identifies two Xiaomi phone models from build fields read once when the companion object
 * initialises. Each model check also requires the manufacturer check to pass, and every name
 * comparison ignores case.
 */
package app.accessibility.nodes

import android.os.Build
import android.text.TextUtils

class DeviceQuirks {
    internal companion object {
        private val manufacturer: String
        private val model: String
        val isRedmi3S: Boolean
            get() = isXiaomi && !TextUtils.isEmpty(model) && model.equals("Redmi 3S", true)

        val isRedmiNote4X: Boolean
            get() = isXiaomi && !TextUtils.isEmpty(model) && model.equals("Redmi Note 4X",true)

        val isXiaomi: Boolean
            get() = !TextUtils.isEmpty(manufacturer) && manufacturer.equals("Xiaomi", true)

        init {
            manufacturer = Build.MANUFACTURER
            model = Build.MODEL
        }
    }
}
