package com.quanetia.magtapp

import app.ixnora.GenericDataProvider
import backend.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        val keys = app.kodein.container.tree.bindings.keys
            .filter { it.tag == null && !it.type.fullDispString().startsWith("android") }
        val failures = keys.mapNotNull { key ->
            runCatching { app.kodein.direct.Instance(key.type, key.tag) }
                .exceptionOrNull()?.let { "${key.bindDescription}: ${it.javaClass.simpleName} ${it.message?.lineSequence()?.first()}" }
        }
        backend.stop()
        assertEquals("", failures.joinToString("\n"))
    }
}
