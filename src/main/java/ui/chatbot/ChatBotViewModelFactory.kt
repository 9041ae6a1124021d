/*
 * Builds a ChatBotViewModel from its two repositories for ViewModelProvider.
 */
package ui.chatbot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.ChatBotRepositoryImpl
import app.repository.TranslationRepository

@Suppress("UNCHECKED_CAST")
class ChatBotViewModelFactory(
    private val repo: ChatBotRepositoryImpl,
    private val transRepository: TranslationRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked, so every request gets a
        // ChatBotViewModel.
        return ChatBotViewModel(repo, transRepository) as T
    }

}
