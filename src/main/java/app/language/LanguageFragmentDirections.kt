/*
 * Navigation directions for the language selection screen, with one argument-free action that
 * leads to the login fragment.
 */
package app.language

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quanetia.magtapp.R

class LanguageFragmentDirections private constructor() {
    companion object {
        fun actionToLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_selectLanguageFragment_to_loginFragment)
    }
}
