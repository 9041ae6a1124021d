/*
 * Assembles a ChatBotRepositoryImpl for a Kodein binding out of seven untagged container
 * instances: TappService, three DAOs, the Application, the AdsProvider and MagTappDb. Each nested
 * TypeReference subclass names one of those types so TT can build its token, and invoke resolves
 * them in the order the constructor declares.
 */
package com.quanetia.magtapp

import ads.AdsProvider
import android.app.Application
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.ChatDao
import com.quanetia.magtapp.data.db.dao.TappDao
import com.quanetia.magtapp.data.db.dao.WordObjectDao
import kotlin.jvm.internal.Lambda
import app.network.TappService
import app.repository.ChatBotRepositoryImpl
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

object QuadDependencyFactory : Lambda<ChatBotRepositoryImpl>(1),
    (NoArgBindingKodein<*>) -> ChatBotRepositoryImpl {
    class SevenTappServiceArg : TypeReference<TappService>()

    class ChatDaoArg : TypeReference<ChatDao>()

    class WordObjectDaoArg : TypeReference<WordObjectDao>()

    class TappDaoArg : TypeReference<TappDao>()

    class SevenApplicationArg : TypeReference<Application>()

    /**
     * Named SevenServiceArg, but it captures AdsProvider, the sixth constructor argument.
     */
    class SevenServiceArg : TypeReference<AdsProvider>()

    class SevenDbArg : TypeReference<MagTappDb>()

    override fun invoke(p: NoArgBindingKodein<*>): ChatBotRepositoryImpl {
        /**
         * MagTappDb is resolved whole even though ChatDao, WordObjectDao and TappDao are looked up
         * separately, so the repository receives both the database and those DAOs; keep this
         * seven-item order aligned with the constructor.
         */
        return ChatBotRepositoryImpl(
            p.dkodein.Instance(
                TT(
                    SevenTappServiceArg()),
                null),
            p.dkodein.Instance(
                TT(
                    ChatDaoArg()),
                null),
            p.dkodein.Instance(
                TT(
                    WordObjectDaoArg()),
                null),
            p.dkodein.Instance(
                TT(
                    TappDaoArg()),
                null),
            p.dkodein.Instance(
                TT(
                    SevenApplicationArg()),
                null),
            p.dkodein.Instance(
                TT(
                    SevenServiceArg()),
                null),
            p.dkodein.Instance(
                TT(
                    SevenDbArg()),
                null))
    }
}
