package com.quanetia.magtapp

import org.kodein.di.TT
import com.quanetia.magtapp.data.db.MagTappDb
import app.repository.NewsRepository
import app.repository.TranslationRepository
import app.repository.WordRepository
import org.kodein.di.TypeReference
import ui.word.meaning.MeaningViewModelFactory
import org.kodein.di.bindings.NoArgBindingKodein

// Each dependency is looked up in the container by its type, without a tag.
val meaningViewModelFactoryProvider: NoArgBindingKodein<*>.() -> MeaningViewModelFactory = {

    val wordRepository: WordRepository = dkodein.Instance(TT(object : TypeReference<WordRepository>() {}), null)
    val translationRepository: TranslationRepository = dkodein.Instance(TT(object : TypeReference<TranslationRepository>() {}), null)
    val newsRepository: NewsRepository = dkodein.Instance(TT(object : TypeReference<NewsRepository>() {}), null)
    val magTappDb: MagTappDb = dkodein.Instance(TT(object : TypeReference<MagTappDb>() {}), null)

    MeaningViewModelFactory(wordRepository,translationRepository,newsRepository,magTappDb)
}
