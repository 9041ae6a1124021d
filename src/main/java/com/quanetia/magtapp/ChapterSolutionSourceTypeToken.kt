package com.quanetia.magtapp

import solution.ChapterSolutionSource
import s40.y_2

/**
 * An anonymous subclass is needed; a plain instance would lose the type argument.
 */
val chapterSolutionSourceTypeToken = object : y_2<ChapterSolutionSource>() {}
