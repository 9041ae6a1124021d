/*
 * The anonymous subclass keeps ChapterSolutionSource readable as a generic type argument at
 * runtime.
 */
package com.quanetia.magtapp

import solution.ChapterSolutionSource
import org.kodein.di.TypeReference

val chapterSolutionSourceTypeToken = object : TypeReference<ChapterSolutionSource>() {}
