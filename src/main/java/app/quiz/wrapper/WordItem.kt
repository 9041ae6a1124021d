/*
 * Lets one list mix idiom entries and ads, each exposing a wordId taken from its wrapped object.
 */
package app.quiz.wrapper

import com.quanetia.magtapp.data.db.entity.OtherWord

import app.ads.VeVeDomainAd

sealed class WordItem(val wordId: String) {

    data class IdiomWrapper(val otherWord: OtherWord) : WordItem(otherWord.word_id)

    data class IdiomVeVeAdWrapper(val veVeDomainAd: VeVeDomainAd) : WordItem(veVeDomainAd.id)
}
