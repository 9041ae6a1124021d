/*
 * Checks the app's small Kodein pieces in isolation: each type token must equal the generic token
 * of its type argument, and CompatProviderFactory, used as a provider, builds a
 * NotificationManagerCompat from the bound Context.
 */
package com.quanetia.magtapp

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The pieces of the Kodein module: a type reference keys the lookup by its type argument, and a
 * creator piece builds its binding from what the container holds.
 */
@RunWith(RobolectricTestRunner::class)
class KodeinPiecesTest {

    @Test
    fun typeReferenceKeysTheLookupByItsTypeArgument() {
        // Both token classes and the shared applicationTypeToken value are compared through TT, so
        // a token keyed by the wrong type would resolve a different binding.
        assertEquals(generic<Application>(), TT(ApplicationTypeToken()))
        assertEquals(generic<Context>(), TT(CompatContextTypeToken()))
        assertEquals(generic<Application>(), TT(applicationTypeToken))
    }

    @Test
    fun providerPieceBuildsFromTheBoundContextOnEveryLookup() {
        val app = RuntimeEnvironment.getApplication()
        val kodein = Kodein {
            bind<Context>() with instance(app)
            bind<NotificationManagerCompat>() with provider(CompatProviderFactory)
        }
        // A provider builds anew on each lookup, so two retrievals give different objects;
        // matching areNotificationsEnabled against NotificationManagerCompat.from(app) shows the
        // bound context was used.
        val first = kodein.direct.instance<NotificationManagerCompat>()
        val second = kodein.direct.instance<NotificationManagerCompat>()
        assertEquals(NotificationManagerCompat.from(app).areNotificationsEnabled(), first.areNotificationsEnabled())
        assertNotSame(first, second)
    }

    /**
     * Without a Context binding the provider cannot build, and the lookup throws NotFoundException
     * instead of returning null.
     */
    @Test(expected = Kodein.NotFoundException::class)
    fun pieceFailsWhenItsDependencyIsNotBound() {
        val kodein = Kodein {
            bind<NotificationManagerCompat>() with provider(CompatProviderFactory)
        }
        kodein.direct.instance<NotificationManagerCompat>()
    }
}
