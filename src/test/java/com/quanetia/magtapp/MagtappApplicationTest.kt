/*
 * Resolves the real application container in two ways. The first test asks for every untagged
 * binding outside android types and gathers each failure as a line naming the binding; the second
 * scans the compiled classes for TypeReference subclasses and checks that each retrieved type has
 * a binding. Both compare the joined failures with an empty string, so one failing run prints
 * every missing piece at once.
 */
package com.quanetia.magtapp

import app.ixnora.GenericDataProvider
import backend.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.ParameterizedType

/**
 * The app's own container: every binding the module declares for the program's classes resolves, so a
 * screen that retrieves one gets it. A failure names the binding and what it misses.
 */
@RunWith(RobolectricTestRunner::class)
class MagtappApplicationTest {

    @Test
    fun everyBindingOfTheModuleResolves() {
        val app = RuntimeEnvironment.getApplication() as MagtappApplication
        val backend = StandInBackend().apply { start() }
        // The services read their address from the app's base-URL setting, pointed at the stand-in here.
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app)
        // Tagged bindings and android types are left out; each key is resolved by its type with a
        // null tag.
        val keys = app.kodein.container.tree.bindings.keys
            .filter { it.tag == null && !it.type.fullDispString().startsWith("android") }
        // runCatching keeps going after a failed lookup, and only the first line of each message
        // is kept, so a long dependency trace stays on one line.
        val failures = keys.mapNotNull { key ->
            runCatching { app.kodein.direct.Instance(key.type, key.tag) }
                .exceptionOrNull()?.let { "${key.bindDescription}: ${it.javaClass.simpleName} ${it.message?.lineSequence()?.first()}" }
        }
        // The backend is stopped before the assertion, so a failure does not leave it running.
        backend.stop()
        assertEquals("", failures.joinToString("\n"))
    }

    // What the program's classes retrieve (`by instance()`, `direct.instance()`) is compiled into small
    // TypeReference subclasses that keep the retrieved type; each such type must have a binding in the
    // module. The module's own pieces (root package) are checked by the test above.
    @Test
    fun everyTypeThatAClassOfTheBuildRetrievesIsBound() {
        val app = RuntimeEnvironment.getApplication() as MagtappApplication
        // Class files are read from target/classes under the working directory, so the check
        // depends on the build having compiled there.
        val classes = File(System.getProperty("user.dir"), "target/classes")
        // The chain keeps nested or anonymous classes ($ in the name) outside Kodein itself and
        // the root package whose bytes mention TypeReference, loads them without initialising,
        // keeps those that extend TypeReference directly and reduces each to its single type
        // argument when that is a plain class. Reading bytes as ISO-8859-1 maps each byte to one
        // char, so the class name can be found as a substring.
        val retrieved = classes.walkTopDown()
            .filter { it.isFile && it.name.endsWith(".class") && '$' in it.name }
            .map { it.relativeTo(classes).path.replace(File.separatorChar, '/') }
            .filter { !it.startsWith("org/kodein/") && it.substringBeforeLast('/') != "com/quanetia/magtapp" }
            .filter { String(File(classes, it).readBytes(), Charsets.ISO_8859_1).contains("org/kodein/di/TypeReference") }
            .map { Class.forName(it.removeSuffix(".class").replace('/', '.'), false, javaClass.classLoader) }
            .filter { it.superclass == TypeReference::class.java }
            .mapNotNull { (it.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.single() as? Class<*> }
            .toSet()
        // Only NotFoundException counts as unbound; other failures, such as a dependency that
        // cannot be built, are left to the first test.
        val unbound = retrieved.mapNotNull { type ->
            (runCatching { app.kodein.direct.Instance(TT(type), null) }.exceptionOrNull() as? Kodein.NotFoundException)
                ?.let { "${type.name}: ${it.message?.lineSequence()?.first()}" }
        }.sorted()
        // The lower bound of 40 guards against a scan that finds nothing, which would let the
        // empty-result check pass trivially.
        assertTrue("retrieved types found: ${retrieved.size}", retrieved.size > 40)
        assertEquals("", unbound.joinToString("\n"))
    }
}
