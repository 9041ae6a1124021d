package com.quanetia.magtapp

import s40.c
import v40.j_2
import misaLia.WordViewModelFactory

/**
 * A new WordViewModelFactory is created per invocation around one resolved WordRepository.
 */
internal object WordViewModelFactoryProvider : (j_2<out Any>) -> WordViewModelFactory {
    override fun invoke(provider: j_2<out Any>): WordViewModelFactory =
        WordViewModelFactory(provider.c().a(c(WordRepositoryTypeToken()), null))
}
