/*
 * Converts between plain nested structures (string-keyed maps, lists, numbers, booleans and
 * strings) and objects such as PESDKFile, using reflection. readFrom and writeFrom get an
 * ObjectReader for the class from a per-class cache; the reader scans the class's public get/set
 * methods and public mutable fields into setter and getter tables, keeps only properties that can
 * be both read and written, and records the default values of non-required properties. Reading
 * builds an instance and runs each map entry through its setter, which converts nested values
 * through readObject and the readers of other classes. Writing walks the getters and leaves out
 * values equal to the recorded default. A class can replace this mapping with a static fromValue,
 * a parse, forValue or parseRaw method, or writeRaw.
 */
package ly.img.android.serializer._3.type

import android.net.Uri
import android.util.Log
import ly.img.android.IMGLY
import ly.img.android.pesdk.backend.decoder.Decoder
import ly.img.android.pesdk.utils.DebugLog
import ly.img.android.serializer._3._0._0.PESDKFile
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Locale

object FileMapper {

    /**
     * Creates readers only; getReader is what caches them, so a class is scanned once no matter
     * how many values of it are read or written.
     */
    private val mapper = ObjectMapper()

    /**
     * The first call for a class builds its reader, which reflects over the class in its
     * constructor; later calls return the same reader and the same tables.
     */
    fun <T> getReader(clazz: Class<T>): ObjectReader<T> {
        @Suppress("UNCHECKED_CAST")
        return reader.getOrPut(clazz) { mapper.reader(clazz) } as ObjectReader<T>
    }

    /**
     * Keyed by the exact runtime or declared class, so a subclass gets its own reader and its own
     * tables.
     */
    private val reader = mutableMapOf<Class<*>, ObjectReader<*>>()

    class ObjectMapper {
        fun <T> reader(c: Class<T>): ObjectReader<T> {
            return ObjectReader(c)
        }
    }

    /**
     * A value holding "://" is treated as a full URI; anything else is first looked up as a
     * resource name in the app package, e.g. "sticker_a" resolves through the drawable lookup if
     * such a drawable exists, and only falls back to Uri.parse when all three lookups return 0.
     */
    fun parseUri(value: String): Uri {
        return when {
            "://" in value -> Uri.parse(value)
            else -> {
                val context = IMGLY.getAppContext()
                val resources = context.resources
                var resourceId = resources.getIdentifier(value, "drawable", context.packageName)
                if (resourceId == 0) {
                    resourceId = resources.getIdentifier(value, "raw", context.packageName)
                }
                if (resourceId == 0) {
                    // With no default type, Android's getIdentifier only finds the resource if the
                    // name itself carries the type, as in "type/entry".
                    resourceId = resources.getIdentifier(value, null, context.packageName)
                }

                if (resourceId != 0) {
                    Decoder.resourceToUri(resources, resourceId)
                } else {
                    Uri.parse(value)
                }
            }
        }
    }

    /**
     * Goes through readObjectMap, so a static fromValue(Map) declared on PESDKFile takes
     * precedence over setter-by-setter mapping.
     */
    fun readFrom(map: Map<String, Any?>): PESDKFile {
        return getReader(PESDKFile::class.java).readObjectMap(map)
    }

    /**
     * The cast relies on PESDKFile taking the getter-map branch of writeObject rather than being
     * written as a string, a list or a writeRaw result.
     */
    fun writeFrom(obj: PESDKFile): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        return getReader(PESDKFile::class.java).writeObject(obj) as Map<String, Any?>
    }

    /**
     * Holds the reflected property tables for one class c and the mutable error label, and does
     * both directions of conversion for that class; values of other classes are handed to their
     * own cached readers.
     */
    class ObjectReader<T>(private val c: Class<T>) {

        companion object {
            /**
             * Names of methods readParsableTypes looks for when a class builds itself from a
             * single raw value.
             */
            private val PARSE_METHODS = arrayOf("parse", "forValue", "parseRaw")
            /**
             * Compared against lowercased simple class names, so both primitive types and boxed
             * types such as Integer or Double match.
             */
            private val PRIMITIVE_NAMES = arrayListOf("boolean", "byte", "short", "long", "char", "int", "integer", "double", "float")
        }

        /**
         * Unconverted property values; used for the default comparison and for writeRaw, and not
         * pruned by the get-only and set-only cleanup in init.
         */
        private val valueRawGetMap = mutableMapOf<String, (T) -> Any?>()
        /**
         * Property name to the value as it should appear in the written map; nested objects are
         * already converted here.
         */
        private val valueGetMap = mutableMapOf<String, (T) -> Any?>()
        /**
         * Property name to a setter that converts the raw input to the property's type before
         * assigning it.
         */
        private val valueSetMap = mutableMapOf<String, (T, Any?) -> Unit>()
        /**
         * Property name to the value found on a freshly constructed instance; writeObject omits a
         * property whose current value equals this.
         */
        private val valueDefaultMap = mutableMapOf<String, Any?>()

        /**
         * Overwritten by each setter before it converts its value, so exceptions and log lines
         * name the property being read.
         */
        private var currentParseValueForErrors: String = "Unknown"
        /**
         * Set when c has a public method named writeRaw, whatever its parameters; writeObject then
         * delegates entirely to writeRaw.
         */
        private var hasWriter: Boolean = false
        private var hasParser: Boolean = false


        /**
         * Primitives, boxed numbers, arrays and enums have no properties to map, so only other
         * classes are scanned.
         */
        init {
            val id = c.simpleName.lowercase()
            if (id !in PRIMITIVE_NAMES && !c.isArray && !c.isPrimitive && !c.isEnum) {
                init()
            }
        }

        /**
         * Converts a parsed number to the numeric type named by classType, e.g. 3.7 for an Integer
         * target gives 3 and 65 for a char target gives 'A'. The boolean case casts before the
         * null check, so it expects a Boolean value; for other types null or the text "null" gives
         * null, and a Boolean or non-number input throws.
         */
        @Suppress("BooleanMethodIsAlwaysInverted", "UNUSED_PARAMETER")
        private fun convertNumberTo(value: Any?, classType: Class<*>, from: Double = -Double.MAX_VALUE, to: Double = Double.MAX_VALUE): Any? {
            val id = classType.simpleName.lowercase()
            if (id == "boolean") {
                return (value as Boolean)
            }

            if (value == null || value.toString() == "null") {
                return null
            }
            if (value is Boolean) {
                throw IllegalArgumentException("Boolean given, but Number required")
            } else if (value !is Number) {
                throw IllegalArgumentException("$currentParseValueForErrors is not a NumberType it's $value")
            }
            // The type is chosen by the lowercased simple name, so int and Integer both reach the
            // "integer", "int" branch.
            return when (id) {
                "double" -> value.toDouble()
                "byte" -> value.toByte()
                "short" -> value.toShort()
                "long" -> value.toLong()
                "char" -> value.toInt().toChar()
                "integer", "int" -> value.toInt()
                "float" -> value.toFloat()
                else -> throw IllegalArgumentException("$currentParseValueForErrors has a not supported Type $id")
            }
        }

        /**
         * Converts one parsed value to classType, in this order: a parse method on the type, null,
         * primitive arrays, object arrays, a rejected List, enums, values that already fit the
         * type, numbers and booleans, and finally nested objects through the class's own reader.
         */
        fun readObject(obj: Any?, classType: Class<*>): Any? {
            val parsed = readParsableTypes(obj, classType)
            // A parse method that returns null is treated the same as having none, and conversion
            // continues with the remaining cases.
            if (parsed != null) return parsed

            if (obj == null) return null

            return when {
                classType.isArray && classType.componentType!!.isPrimitive -> readPrimaryArray(obj, classType)
                classType.isArray -> readObjectArray(obj, classType)
                List::class.java.isAssignableFrom(classType) -> {
                    throw RuntimeException("List<> type is unsupported, use Array instead. readObject: $obj, $classType")
                }
                // Enum names are matched after uppercasing and turning "-" and "/" into "_", e.g.
                // "top-left" becomes TOP_LEFT; a name with no such constant throws from valueOf.
                @Suppress("UNCHECKED_CAST")
                classType.isEnum -> enumConstant(
                    classType as Class<Nothing>,
                    obj.toString().uppercase().replace("-", "_").replace("/", "_")
                )
                // Strings, booleans and already-built objects pass through unchanged when the
                // target type accepts them.
                classType.isAssignableFrom(obj.javaClass) -> obj
                classType.simpleName.lowercase() in PRIMITIVE_NAMES -> convertNumberTo(obj, classType)
                else -> {
                    // Nested objects with a parseRaw method are built from the raw value;
                    // otherwise the value must be a map of property names, and anything else is
                    // logged and read as null.
                    val reader = getReader(classType)
                    when {
                        reader.hasParser -> reader.readRaw(obj)
                        obj is Map<*, *> -> reader.readObjectMap(obj as Map<String, Any>)
                        else -> {
                            Log.e("ImglyConfigLoader", "$currentParseValueForErrors = $obj not convertible to $classType, mapper not match.")
                            null
                        }
                    }
                }
            }
        }

        // Looks up an enum constant of a class only known at runtime.
        private fun <E : Enum<E>> enumConstant(type: Class<E>, name: String): Enum<*> {
            return java.lang.Enum.valueOf(type, name)
        }

        /**
         * Expects the parsed list as an ArrayList and creates a typed array of the same length,
         * reading each element as the component type with its index in the error label.
         */
        private fun readObjectArray(obj: Any, classType: Class<*>): Any {
            obj as ArrayList<*>
            val componentType = classType.componentType
            if (componentType != null) {
                @Suppress("UNCHECKED_CAST")
                val array: Array<Any?> = java.lang.reflect.Array.newInstance(componentType, obj.size) as Array<Any?>
                obj.forEachIndexed() { index, item ->
                    currentParseValueForErrors = "A Array Value at index $index in $c of type $classType"
                    array[index] = readObject(item!!, componentType)
                }
                return array
            }
            throw RuntimeException("Configuration try to read Array without componentType $obj")
        }

        /**
         * Builds an array of a primitive type, e.g. int[] from [1, 2.5] gives [1, 2] because each
         * element is cast to Number and narrowed; boolean arrays need real Boolean elements.
         */
        @Suppress("UNCHECKED_CAST")
        private fun readPrimaryArray(obj: Any, classType: Class<*>): Any {
            obj as ArrayList<Any>
            val componentType = classType.componentType
            if (componentType != null) {
                val size = obj.size
                return when (componentType.name) {
                    "boolean" -> BooleanArray(size) { obj[it] as Boolean }
                    "byte" -> ByteArray(size) { (obj[it] as Number).toByte() }
                    "char" -> CharArray(size) { (obj[it] as Number).toInt().toChar() }
                    "float" -> FloatArray(size) { (obj[it] as Number).toFloat() }
                    "double" -> DoubleArray(size) { (obj[it] as Number).toDouble() }
                    "short" -> ShortArray(size) { (obj[it] as Number).toShort() }
                    "int" -> IntArray(size) { (obj[it] as Number).toInt() }
                    "long" -> LongArray(size) { (obj[it] as Number).toLong() }
                    else -> {
                        throw RuntimeException("$currentParseValueForErrors can't convert native array of type: $classType from value: $obj")
                    }
                }
            }

            throw RuntimeException("$currentParseValueForErrors try to read Array without componentType $obj")
        }

        /**
         * Fills the property tables from the class's public methods first, then from its public
         * non-static non-final fields for names no method claimed, then records default values.
         */
        fun init() {
            c.methods.forEach { method ->
                var id = method.name
                if (id == "parseRaw") {
                    hasParser = true
                }
                if (id == "writeRaw") {
                    hasWriter = true
                }

                val isSetter = id.startsWith("set")
                val isGetter = id.startsWith("get")
                // Only get and set prefixes are stripped, e.g. setBrightness becomes "brightness";
                // an isX accessor keeps its full name and finds no matching setter.
                if (isSetter || id.startsWith("get")) {
                    id = id.substring(3).replaceFirstChar { it.lowercase(Locale.ROOT) }
                }

                // Only one-argument setters are mapped, and parseRaw with one argument is stored
                // in the setter table under its own name.
                if ((isSetter || id == "parseRaw") && method.parameterTypes.size == 1) {
                    val type = method.parameterTypes[0]

                    if (type.isPrimitive ||
                        type.simpleName.lowercase() in PRIMITIVE_NAMES
                    ) {
                        // Number and boolean setters convert through convertNumberTo. With a
                        // NumberRange annotation a conversion error propagates; without it the
                        // error is printed and the property is left unset. A null input is
                        // ignored.
                        valueSetMap[id] = { obj, value: Any? ->
                            currentParseValueForErrors = "Primitive value $id in $c"
                            if (value != null) {
                                val numberRange = method.getAnnotation(NumberRange::class.java)
                                if (numberRange != null) method.invoke(obj, convertNumberTo(value, type, numberRange.from, numberRange.to))
                                else try {
                                    method.invoke(obj, convertNumberTo(value, type))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                    } else if (String::class.java.isAssignableFrom(type)) {
                        // Any non-null input is stored as its string form, so 5 becomes "5".
                        valueSetMap[id] = { obj, value: Any? ->
                            currentParseValueForErrors = "String value $id in $c"
                            method.invoke(obj, value?.toString())
                        }
                    } else {
                        // Other types are converted recursively; a result whose class the setter
                        // cannot accept is logged and not assigned, while null is always passed
                        // through.
                        valueSetMap[id] = { obj, value: Any? ->
                            currentParseValueForErrors = "Value $id in $c of type $type"
                            val converted = readObject(value, type)
                            if (converted == null || type.isAssignableFrom(converted.javaClass)) {
                                method.invoke(obj, converted)
                            } else {
                                Log.e("ImglyConfigLoader", "Converted value has type " + converted.javaClass.name + " but require incopatible type " + type)
                            }
                        }
                    }
                } else if (isGetter || id == "writeRaw") {

                    // Only getters without parameters are mapped; the raw getter is kept for every
                    // one of them, while the written form depends on WriteAsString and the return
                    // type.
                    if (method.parameterTypes.isEmpty()) {
                        val type: Class<*> = method.returnType
                        val writeAsString = method.getAnnotation(WriteAsString::class.java) != null
                        valueRawGetMap[id] = { obj -> method.invoke(obj) }

                        if (writeAsString) {
                            valueGetMap[id] = { obj -> method.invoke(obj)?.toString() }
                        } else {
                            if (type.isPrimitive) {
                                valueGetMap[id] = { obj -> method.invoke(obj) }
                            } else if (String::class.java.isAssignableFrom(type)) {
                                valueGetMap[id] = { obj -> method.invoke(obj) }
                            } else {
                                // Nested values are written with the reader of their runtime class
                                // rather than the declared return type, so subclass properties are
                                // written too.
                                valueGetMap[id] = { obj -> method.invoke(obj)?.let { getReader(it.javaClass).writeObject(it) } }
                            }
                        }
                    }
                }
            }

            // Properties that can only be read or only be written are not mapped.
            val getOnly = valueGetMap.filter { (k, _) -> !valueSetMap.containsKey(k) }
            // For example getClass, inherited by every class, becomes "class" with no matching
            // setter and is dropped here.
            val setOnly = valueSetMap.filter { (k, _) -> !valueGetMap.containsKey(k) }
            (getOnly + setOnly).forEach { (key, _) ->
                valueGetMap.remove(key)
                valueSetMap.remove(key)
            }

            // c.fields lists only public fields, so this adds properties exposed as plain public
            // mutable fields; a name already mapped through accessors keeps its accessor mapping.
            c.fields.forEach { field ->
                if (Modifier.isStatic(field.modifiers)) return@forEach
                if (Modifier.isFinal(field.modifiers)) return@forEach

                val id = field.name
                if (valueSetMap[id] == null && valueGetMap[id] == null) {
                    val writeAsString = field.getAnnotation(WriteAsString::class.java) != null
                    val type: Class<*> = field.type
                    valueRawGetMap[id] = { obj -> field.get(obj) }

                    if (writeAsString) {
                        valueGetMap[id] = { obj -> field.get(obj).toString() }
                    }

                    // Field setters mirror the method setters, but a conversion error here always
                    // propagates, even without NumberRange.
                    if (type.isPrimitive) {
                        valueSetMap[id] = { obj, value ->
                            currentParseValueForErrors = "Primitive field value $id in $c"
                            if (value != null) {
                                val numberRange = field.getAnnotation(NumberRange::class.java)
                                if (numberRange != null) {
                                    field.set(obj, convertNumberTo(value, type, numberRange.from, numberRange.to))
                                } else {
                                    field.set(obj, convertNumberTo(value, type))
                                }
                            }
                        }

                        if (!writeAsString) {
                            valueGetMap[id] = { obj -> field.get(obj) }
                        }
                    } else if (String::class.java.isAssignableFrom(type)) {
                        valueSetMap[id] = { obj, value ->
                            currentParseValueForErrors = "String value $id in $c"
                            field.set(obj, value?.toString())
                        }

                        if (!writeAsString) {
                            valueGetMap[id] = { obj -> field.get(obj) }
                        }
                    } else {
                        // Unlike the method setter, the converted value is assigned without
                        // checking its class first.
                        valueSetMap[id] = { obj, value ->
                            currentParseValueForErrors = "Value $id in $c of type $type"
                            field.set(obj, readObject(value, type))
                        }

                        if (!writeAsString) {
                            valueGetMap[id] = { obj ->
                                field.get(obj)?.let { getReader(it.javaClass).writeObject(it) }
                            }
                        }
                    }
                }
            }

            // Remember the default values of non-required properties, so unchanged ones are skipped on write.
            if (!Modifier.isAbstract(c.modifiers)) {
                // Every mapped name gets a default unless any getter, setter or field with that
                // name carries Required; each one compares against a new instance built with the
                // no-argument constructor.
                valueRawGetMap.forEach { (id, v) ->
                    val name = if (id.startsWith("get")) {
                        id.substring(3).replaceFirstChar { it.lowercase(Locale.ROOT) }
                    } else {
                        id
                    }
                    val annotations = mutableListOf<Annotation>()

                    // Synthetic accessor suffixes after "$" are cut off so their annotations count
                    // for the same property.
                    c.methods.forEach { method ->
                        val name2 = if (method.name.startsWith("get") || method.name.startsWith("set")) {
                            method.name.substring(3).substringBefore("$").replaceFirstChar { it.lowercase(Locale.ROOT) }
                        } else {
                            method.name
                        }
                        if (name == name2) {
                            annotations.addAll(method.annotations)
                        }
                    }

                    c.fields.firstOrNull { it.name == name }?.let {
                        annotations.addAll(it.annotations)
                    }

                    if (annotations.firstOrNull { it is Required } == null) {
                        val obj = try {
                            c.newInstance()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Because forEach is inline, this return leaves init itself, so no
                            // further defaults are recorded when c cannot be constructed.
                            return
                        }
                        try {
                            valueDefaultMap[name] = v.invoke(obj)
                        } catch (e: InvocationTargetException) {
                            // A lateinit property read before it is set throws
                            // UninitializedPropertyAccessException; that property simply gets no
                            // default, silently.
                            if (e.targetException.javaClass != UninitializedPropertyAccessException::class.java) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Uses a static fromValue(Map) declared directly on c when present; any exception from it
         * propagates. Only when that method is missing is a new instance filled key by key.
         */
        fun readObjectMap(hashMap: Map<String, Any?>): T {
            return try {
                val method = c.getDeclaredMethod("fromValue", Map::class.java)
                @Suppress("UNCHECKED_CAST")
                method.invoke(null, hashMap) as T
            } catch (e: NoSuchMethodException) {
                try {
                    val obj: T = c.newInstance()
                    for ((k, v) in hashMap) {
                        setValue(obj, k, v)
                    }

                    obj
                } catch (e2: Exception) {
                    // Any failure while constructing or setting is printed, then replaced by a
                    // RuntimeException with no message or cause.
                    e2.printStackTrace()
                    throw RuntimeException()
                }
            }
        }

        /**
         * Returns null when the type has no parse method, when the call throws inside the target,
         * or when the method itself returns null.
         */
        fun readParsableTypes(obj: Any?, type: Class<*>): Any? {
            try {
                var obj = obj
                var method: Method? = null

                // Among methods named in PARSE_METHODS, one declared in a subclass replaces one
                // from a superclass, so the most derived declaration wins.
                for (method2 in type.methods) {
                    if (method2.name in PARSE_METHODS
                        && (method == null || method.declaringClass.isAssignableFrom(method2.declaringClass))
                    ) {
                        method = method2
                    }
                }
                if (method != null) {
                    val parameterClass = method.parameterTypes[0]
                    // Unless the parameter type accepts the target type itself, the input is
                    // passed as its string form for a String parameter and as null for any other
                    // parameter.
                    if (!parameterClass.isAssignableFrom(type)) {
                        obj = if (String::class.java.isAssignableFrom(parameterClass)) {
                            obj.toString()
                        } else {
                            null
                        }
                    }

                    // A static parse method returns the new value; an instance method is called on
                    // a fresh instance, which is returned and its result ignored.
                    return if (Modifier.isStatic(method.modifiers)) {
                        method.invoke(null, obj)

                    } else {
                        val instance = type.newInstance()
                        method.invoke(instance, obj)
                        instance

                    }
                }
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * Builds an instance with the no-argument constructor and passes the raw value through the
         * parseRaw setter entry, which converts it to the method's parameter type first.
         */
        fun readRaw(obj: Any?): Any? {
            if (obj == null) return null
            return try {
                val instance = c.newInstance()
                val method = valueSetMap["parseRaw"]!!
                method.invoke(instance, obj)
                instance
            } catch (e: Exception) {
                Log.i("Tag", "${e.message} ${e.stackTrace}")
            }
        }

        /**
         * Keys with no mapped setter are logged with a stack trace and skipped, so unknown
         * configuration entries do not stop the read.
         */
        fun setValue(obj: T, id: String, value: Any?) {
            val setter = valueSetMap[id]
            if (setter == null) {
                Log.e("ImglyConfigLoader", "Configuration contains unsupported value $id in $obj: \n${DebugLog.stackTraceString()}")
            } else {
                setter.invoke(obj, value)
            }
        }

        /**
         * Writes in this order: null, strings and WriteAsString classes as text, writeRaw, arrays
         * and lists as lists, numbers and booleans, primitives, enums by constant name, and
         * finally plain objects as maps.
         */
        @Suppress("UNCHECKED_CAST")
        fun writeObject(value: Any?): Any? {
            if (value == null) return null

            if (String::class.java.isAssignableFrom(c) ||
                c.getAnnotation(WriteAsString::class.java) != null
            ) {
                return value.toString()
            }

            if (hasWriter) {
                return writeRaw(value as T)
            }

            when {
                // Each element is written by the reader of its own runtime class, so a mixed array
                // keeps each element's subclass properties.
                c.isArray -> {
                    return (0 until java.lang.reflect.Array.getLength(value)).map { index ->
                        java.lang.reflect.Array.get(value, index)?.let { getReader(it.javaClass).writeObject(it) }
                    }
                }
                List::class.java.isAssignableFrom(c) -> {
                    value as List<Any?>
                    return value.map { it?.let { getReader(it.javaClass).writeObject(it) } }
                }
                c.simpleName.lowercase() in PRIMITIVE_NAMES -> {
                    return convertNumberTo(value, c)
                }
                c.isPrimitive -> return value
                value is Enum<*> -> return value.name

                else -> {
                    val map = mutableMapOf<String, Any?>()
                    // A property equal to its recorded default is skipped, e.g. an opacity that
                    // still holds its constructor value of 1.0 does not appear in the map at all.
                    for ((k, v2) in valueGetMap) {
                        if (valueDefaultMap.containsKey(k)) {
                            if (valueDefaultMap[k] == valueRawGetMap[k]?.invoke(value as T)) {
                                continue
                            }
                        }
                        val v = v2.invoke(value as T)

                        map[k] = v
                    }

                    return map
                }

            }
        }

        /**
         * Serializes whatever the class's writeRaw returns, using the reader of that result's
         * runtime class; a null result writes null.
         */
        fun writeRaw(obj: T): Any? {
            if (obj == null) {
                return null
            }
            val invoke = valueRawGetMap["writeRaw"]!!.invoke(obj)

            if (invoke != null) {
                val objectWriter = getReader(invoke.javaClass)
                return objectWriter.writeObject(invoke)
            }
            return null
        }

    }
}
