package com.quanetia.magtapp

import s40.y_2
import ui.word.meaning.MeaningViewModelFactory

/**
 * An anonymous subclass is needed; a plain instance would lose the type argument.
 */
val meaningViewModelFactoryTypeToken = object : y_2<MeaningViewModelFactory>() {}
