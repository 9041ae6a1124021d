/*
 * Builds the navigation directions for the three routes that leave the home screen. Only the
 * conversation route carries arguments, packed into a Bundle under "action" and
 * "text_to_translate". The saved-conversation and camera-translate routes are bare action IDs with
 * no arguments.
 */
package home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanetia.magtapp.R

class HomeFragmentDirections private constructor() {
  private data class ActionHomeToConversation(
      private val textToTranslate: String?,
      private val action: Int
  ) : NavDirections {
      override fun getActionId(): Int = R.id.action_home_to_conversation

      override fun getArguments(): Bundle {
          val result = Bundle()
          result.putInt("action", this.action)
          result.putString("text_to_translate", this.textToTranslate)
          return result
      }
  }

  companion object {
    /**
     * action defaults to -1 when the caller omits it, and a null textToTranslate is stored in the
     * Bundle as a null string entry.
     */
    fun toConversation(textToTranslate: String?, action: Int = -1): NavDirections =
        ActionHomeToConversation(textToTranslate, action)

    fun toSavedConversation(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_saved_conversation)

    fun toCameraTranslate(): NavDirections = ActionOnlyNavDirections(R.id.home_to_camera_translate)
  }
}
