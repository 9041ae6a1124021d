package com.quanetia.magtapp

import player.viewmodel.VideoPlayerViewModelFactory
import s40.c0_2
import v40.j_2

/**
 * Arguments follow VideoPlayerViewModelFactory's parameter order: short-video source, then
 * Application.
 */
internal val videoPlayerViewModelFactoryBinding : j_2<out Any>.() -> VideoPlayerViewModelFactory =
    {
        VideoPlayerViewModelFactory(
            c().a(c0_2.c(VideoPlayerIxvaRenDataSourceTypeToken()), null),
            c().a(c0_2.c(VideoPlayerApplicationTypeToken()), null)
        )
    }
