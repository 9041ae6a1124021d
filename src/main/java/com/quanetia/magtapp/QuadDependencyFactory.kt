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
import s40.c0_2
import s40.y_2
import v40.j_2

/**
 * Builds a ChatBotRepositoryImpl from seven lookups.
 */
object QuadDependencyFactory : Lambda<ChatBotRepositoryImpl>(1),
    (j_2<out Any>) -> ChatBotRepositoryImpl {
    /**
     * Every Arg class here pins exactly one type. Reusing a class for a different parameter would
     * resolve the wrong type.
     */
    class SevenTappServiceArg : y_2<TappService>()

    class ChatDaoArg : y_2<ChatDao>()

    class WordObjectDaoArg : y_2<WordObjectDao>()

    class TappDaoArg : y_2<TappDao>()

    class SevenApplicationArg : y_2<Application>()

    class SevenServiceArg : y_2<AdsProvider>()

    class SevenDbArg : y_2<MagTappDb>()

    /**
     * The order is service, ChatDao, WordObjectDao, TappDao, Application, AdsProvider, MagTappDb.
     * This follows the constructor; the names Seven and Quad do not reflect the count.
     */
    override fun invoke(p: j_2<out Any>): ChatBotRepositoryImpl {
        return ChatBotRepositoryImpl(
            p.c().a(
                c0_2.c(
                    SevenTappServiceArg()),
                null),
            p.c().a(
                c0_2.c(
                    ChatDaoArg()),
                null),
            p.c().a(
                c0_2.c(
                    WordObjectDaoArg()),
                null),
            p.c().a(
                c0_2.c(
                    TappDaoArg()),
                null),
            p.c().a(
                c0_2.c(
                    SevenApplicationArg()),
                null),
            p.c().a(
                c0_2.c(
                    SevenServiceArg()),
                null),
            p.c().a(
                c0_2.c(
                    SevenDbArg()),
                null))
    }
}
