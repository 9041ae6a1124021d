package com.quanetia.magtapp

import ui.chatbot.ChatBotViewModelFactory
import kotlin.jvm.internal.Lambda
import app.repository.ChatBotRepositoryImpl
import app.repository.TranslationRepository
import s40.c0_2
import s40.y_2
import v40.j_2

/**
 * Builds a ChatBotViewModelFactory from the chatbot repository and the translation repository.
 */
object PairDefinitionFactory : Lambda<ChatBotViewModelFactory>(1),
    (j_2<out Any>) -> ChatBotViewModelFactory {
    class PairChatBotRepositoryArg : y_2<ChatBotRepositoryImpl>()

    class PairTranslationArg : y_2<TranslationRepository>()

    /**
     * The repository lookup asks for ChatBotRepositoryImpl, the type QuadDependencyFactory
     * returns.
     */
    override fun invoke(p: j_2<out Any>): ChatBotViewModelFactory {
        return ChatBotViewModelFactory(
            p.c().a(
                c0_2.c(
                    PairChatBotRepositoryArg()),
                null),
            p.c().a(
                c0_2.c(
                    PairTranslationArg()),
                null))
    }
}
