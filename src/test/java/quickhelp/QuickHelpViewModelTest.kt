/*
 * Tests QuickHelpViewModel against a hand-written QuickHelpRepository that holds a fixed question
 * list, with no network involved. The first test builds through the factory and checks three
 * things: the repository was given a scope, questions are looked up by feature name, and the bot
 * id and name come from the repository's title and subtitle. The second test covers a feature
 * absent from the list and a feature whose questions are null.
 */
package quickhelp

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.quickhelp2.QuickHelpRepository
import com.quanetia.magtapp.data.db.model.quick_help.ChatBotData
import com.quanetia.magtapp.data.db.model.quick_help.FeatureQuestions
import com.quanetia.magtapp.data.db.model.quick_help.QuestionByFeature
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuickHelpViewModelTest {

    /** Questions as the chat bot source holds them after a fetch. */
    private class LoadedRepository(private val questions: List<QuestionByFeature>) : QuickHelpRepository {
        /**
         * Records the scope the view model hands over, so the test can see setScope was called.
         */
        var givenScope: CoroutineScope? = null
        override fun setScope(scope: CoroutineScope) { givenScope = scope }
        /**
         * Empty LiveData for the streams these tests never read.
         */
        override fun getUnreadCount(): LiveData<Int> = MutableLiveData()
        override fun getQuestions(): List<QuestionByFeature> = questions
        override fun getTitle(): String = "+910000000000"
        override fun getSubtitle(): String = "support@help.example"
        override fun getChatBotData(): LiveData<ChatBotData> = MutableLiveData()
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun questionsComeFromTheFirstEntryOfTheFeature() {
        val first = FeatureQuestions("How do I translate?", mutableListOf("Open Translate."))
        val later = FeatureQuestions("Ignored", mutableListOf())
        // Two entries share the feature "translate", and only the first one's questions should
        // come back; the dictionary entry before them must be skipped.
        val repository = LoadedRepository(listOf(
            QuestionByFeature("dictionary", mutableListOf(FeatureQuestions("Other", mutableListOf()))),
            QuestionByFeature("translate", mutableListOf(first)),
            QuestionByFeature("translate", mutableListOf(later))
        ))
        // Built through the factory as the app does; setScope is expected to have run by the time
        // create returns.
        val viewModel = QuickHelpViewModelFactory(app, repository).create(QuickHelpViewModel::class.java)

        assertTrue(repository.givenScope != null)
        assertEquals(listOf(first), viewModel.getQuestionsForFeature("translate"))
        // getBotId returns getTitle's value, and getBotName returns getSubtitle's.
        assertEquals("+910000000000", viewModel.getBotId())
        assertEquals("support@help.example", viewModel.getBotName())
    }

    @Test
    fun unknownFeatureOrMissingQuestionsGiveAnEmptyList() {
        // Null questions for a matching feature must give an empty list rather than fail.
        val repository = LoadedRepository(listOf(QuestionByFeature("translate", null)))
        val viewModel = QuickHelpViewModel(app, repository)

        assertTrue(viewModel.getQuestionsForFeature("idioms").isEmpty())
        assertTrue(viewModel.getQuestionsForFeature("translate").isEmpty())
    }
}
