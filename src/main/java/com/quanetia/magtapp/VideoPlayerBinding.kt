/*
 * Builds a VideoPlayerViewModelFactory from an IxvaRenDataSource and the Application, both looked
 * up from the container without tags; the username binding also requests the same
 * IxvaRenDataSource type.
 */
package com.quanetia.magtapp

import player.viewmodel.VideoPlayerViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal val videoPlayerViewModelFactoryBinding : NoArgBindingKodein<*>.() -> VideoPlayerViewModelFactory =
    {
        VideoPlayerViewModelFactory(
            dkodein.Instance(TT(VideoPlayerIxvaRenDataSourceTypeToken()), null),
            dkodein.Instance(TT(VideoPlayerApplicationTypeToken()), null)
        )
    }
