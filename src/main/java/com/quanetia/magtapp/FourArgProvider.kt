package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.MagTappDb
import app.repository.NewsRepository
import app.repository.TranslationRepository
import app.repository.WordRepository
import s40.y_2
import ui.word.meaning.MeaningViewModelFactory
import v40.j_2

// Each dependency is looked up in the container by its type, without a tag.
val meaningViewModelFactoryProvider: j_2<out Any>.() -> MeaningViewModelFactory = {

    val wordRepository: WordRepository = c().a(s40.c(object : y_2<WordRepository>() {}), null)
    val translationRepository: TranslationRepository = c().a(s40.c(object : y_2<TranslationRepository>() {}), null)
    val newsRepository: NewsRepository = c().a(s40.c(object : y_2<NewsRepository>() {}), null)
    val magTappDb: MagTappDb = c().a(s40.c(object : y_2<MagTappDb>() {}), null)

    MeaningViewModelFactory(wordRepository,translationRepository,newsRepository,magTappDb)
}
