/*
 * Builds the navigation directions for the action from the game intro screen to the word game;
 * they carry only the action id and no arguments.
 */
package app.nav.gameintro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanetia.magtapp.R

class GameIntroNavigation {
    companion object {
        fun wordGameAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_game_intro_to_word_game)
    }
}
