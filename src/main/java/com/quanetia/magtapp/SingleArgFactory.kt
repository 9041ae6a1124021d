/*
 * Builds a MediaSelectViewModelFactory for Kodein from the untagged Application instance.
 */
package com.quanetia.magtapp

import android.app.Application
import kotlin.jvm.internal.Lambda
import app.mediaselect.MediaSelectViewModelFactory
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

object SingleArgFactory : Lambda<MediaSelectViewModelFactory>(1),
    (NoArgBindingKodein<*>) -> MediaSelectViewModelFactory {
    /**
     * Carries Application as a runtime type argument so TT can make its token.
     */
    class SingleApplicationArg : TypeReference<Application>()

    override fun invoke(p: NoArgBindingKodein<*>): MediaSelectViewModelFactory {
        /**
         * The Application is the factory's only dependency, and each call creates a new factory.
         */
        return MediaSelectViewModelFactory(
            p.dkodein.Instance(
                TT(
                    SingleApplicationArg()),
                null))
    }
}
