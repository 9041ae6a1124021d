/*
 * Hosts WordGameFragment in the frame container and sends back presses to that fragment first,
 * using the activity's default back behaviour only when no such fragment is first in the list.
 */
package com.quanetia.magtapp.ui.dashboard.games.word_game

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.quanetia.magtapp.R

class WordGameActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_word_game)
        setupFragment()
    }

    /**
     * Runs on every onCreate, recreation included, and puts a new WordGameFragment in place of
     * whatever the container holds.
     */
    private fun setupFragment() {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameLayoutGameFrag, WordGameFragment())
        transaction.commit()
    }

    override fun onBackPressed() {
        val fragmentList: List<Fragment> = supportFragmentManager.fragments
        // With no fragments attached, the default back behaviour runs.
        if (fragmentList.isNullOrEmpty()) {
            super.onBackPressed()
        } else {
            // Only the first fragment is checked; when it is a WordGameFragment, it alone handles
            // the press and super.onBackPressed is not called.
            if (fragmentList[0] is WordGameFragment) {
                val firstFragment: Fragment = fragmentList[0]
                (firstFragment as WordGameFragment).onBackPressed()
            } else
                super.onBackPressed()

        }
    }
}
