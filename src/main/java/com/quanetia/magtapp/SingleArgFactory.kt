package com.quanetia.magtapp

import android.app.Application
import kotlin.jvm.internal.Lambda
import app.mediaselect.MediaSelectViewModelFactory
import s40.c0_2
import s40.y_2
import v40.j_2

/**
 * Builds a MediaSelectViewModelFactory whose only dependency is the Application.
 */
object SingleArgFactory : Lambda<MediaSelectViewModelFactory>(1),
    (j_2<out Any>) -> MediaSelectViewModelFactory {
    class SingleApplicationArg : y_2<Application>()

    override fun invoke(p: j_2<out Any>): MediaSelectViewModelFactory {
        return MediaSelectViewModelFactory(
            p.c().a(
                c0_2.c(
                    SingleApplicationArg()),
                null))
    }
}
