/*
 * Creates a ChatBotViewModelFactory for Kodein from the untagged ChatBotRepositoryImpl and
 * TranslationRepository instances.
 */
package com.quanetia.magtapp

import ui.chatbot.ChatBotViewModelFactory
import kotlin.jvm.internal.Lambda
import app.repository.ChatBotRepositoryImpl
import app.repository.TranslationRepository
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

object PairDefinitionFactory : Lambda<ChatBotViewModelFactory>(1),
    (NoArgBindingKodein<*>) -> ChatBotViewModelFactory {
    /**
     * Asks for the concrete ChatBotRepositoryImpl type, so a binding registered only under an
     * interface type would not match this lookup.
     */
    class PairChatBotRepositoryArg : TypeReference<ChatBotRepositoryImpl>()

    class PairTranslationArg : TypeReference<TranslationRepository>()

    override fun invoke(p: NoArgBindingKodein<*>): ChatBotViewModelFactory {
        /**
         * The chat repository comes first and the translation repository second, in constructor
         * order.
         */
        return ChatBotViewModelFactory(
            p.dkodein.Instance(
                TT(
                    PairChatBotRepositoryArg()),
                null),
            p.dkodein.Instance(
                TT(
                    PairTranslationArg()),
                null))
    }
}
