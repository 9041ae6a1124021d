// Stand-in for img.ly's ImglySettings (PESDK runtime, not served): settings models whose values are
// delegated properties. Each property keeps its value, sends its event names when the value
// changes, is written to / read from the model's parcel in declaration order, and, unless its
// strategy is NONE, is part of the model's history save state.
package ly.img.android.pesdk.backend.model.state.manager

import android.os.Parcel
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ImglySettings @JvmOverloads constructor(parcel: Parcel? = null) : Settings<Enum<*>>(parcel) {

    private val properties = ArrayList<DefaultSettingProperty<*>>()
    private val parcelValues: List<Any?>

    init {
        val values = ArrayList<Any?>()
        if (parcel != null) {
            val count = parcel.readInt()
            for (i in 0 until count) values.add(parcel.readValue(javaClass.classLoader))
        }
        parcelValues = values
    }

    open val isEnabled: Boolean
        get() = true

    /** A value that starts at what initValue gives; the transaction flag is the SDK renderer's concern. */
    @Suppress("UNUSED_PARAMETER")
    protected fun <T> appendProperty(revertStrategy: RevertStrategy, useUiStateAsTransaction: Boolean, initValue: () -> T): DefaultSettingProperty<T> =
        DefaultSettingProperty(initValue(), null, revertStrategy, false)

    /** The editor (photo or video) these settings belong to. */
    val product: EditorProduct
        get() = config

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(properties.size)
        for (property in properties) dest.writeValue(property.value)
    }

    override fun createSaveState(): SaveState =
        SaveState(properties.filter { it.revertStrategy != RevertStrategy.NONE }.map { it.value }.toTypedArray())

    override fun restoreSaveState(state: SaveState) {
        val kept = properties.filter { it.revertStrategy != RevertStrategy.NONE }
        state.values.forEachIndexed { index, value -> if (index < kept.size) kept[index].putValue(this, value) }
    }

    /** A value that sends the given event name when it changes. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> registerSetting(eventName: String, value: T? = null): DefaultSettingProperty<T> =
        DefaultSettingProperty(value as T, null, RevertStrategy.PRIMITIVE, false, eventName)

    protected fun <T> registerSetting(value: T, revertStrategy: RevertStrategy): DefaultSettingProperty<T> =
        DefaultSettingProperty(value, null, revertStrategy, false)

    @Suppress("UNCHECKED_CAST")
    protected fun <T> registerSetting(value: T, type: Class<*>, revertStrategy: RevertStrategy): DefaultSettingProperty<T> =
        DefaultSettingProperty(value, type as Class<out T>, revertStrategy, false)

    @Suppress("UNCHECKED_CAST")
    protected fun <T> registerSetting(type: Class<*>, revertStrategy: RevertStrategy, value: T): DefaultSettingProperty<T> =
        DefaultSettingProperty(value, type as Class<out T>, revertStrategy, false)

    /** A value (null unless given) kept with the given revert strategy, as the UI config models declare them. */
    @Suppress("FunctionName", "UNCHECKED_CAST")
    protected fun <T> SettingProperty(value: T? = null, revertStrategy: RevertStrategy = RevertStrategy.PRIMITIVE): DefaultSettingProperty<T> =
        DefaultSettingProperty(value as T, null, revertStrategy, false)

    /** Sends an event of this model to the handler's listeners. */
    protected fun dispatchEvent(event: String) = notifyStateChanged(event)

    /** Sends the event names of a changed property. */
    protected open fun onPropertyChanged(debugNames: Array<out String>) {
        for (name in debugNames) notifyStateChanged(name)
    }

    class DefaultSettingProperty<T>(
        private val defaultValue: T,
        val type: Class<out T>?,
        val revertStrategy: RevertStrategy = RevertStrategy.PRIMITIVE,
        val restoreResetState: Boolean = false,
        vararg val debugNames: String
    ) : ReadWriteProperty<ImglySettings, T> {
        internal var value: Any? = defaultValue

        /**
         * The save settings' form: the event names come as `arguments`; whether the value follows the
         * UI's transaction is the SDK renderer's concern and not kept here.
         */
        @Suppress("UNUSED_PARAMETER")
        constructor(
            defaultValue: T,
            type: Class<out T>?,
            revertStrategy: RevertStrategy,
            useUiStateAsTransaction: Boolean?,
            vararg arguments: String
        ) : this(defaultValue, type, revertStrategy, false, *arguments)

        operator fun provideDelegate(thisRef: ImglySettings, property: KProperty<*>): DefaultSettingProperty<T> {
            val index = thisRef.properties.size
            if (index < thisRef.parcelValues.size) value = thisRef.parcelValues[index]
            thisRef.properties.add(this)
            return this
        }

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: ImglySettings, property: KProperty<*>): T = value as T

        override fun setValue(thisRef: ImglySettings, property: KProperty<*>, value: T) = putValue(thisRef, value)

        internal fun putValue(thisRef: ImglySettings, newValue: Any?) {
            if (value != newValue) {
                value = newValue
                thisRef.onPropertyChanged(debugNames)
            }
        }
    }
}
