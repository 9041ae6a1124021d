/*
 * Routes at startup: a logged-in guest stays here on the launcher layout, and everyone else goes
 * to the main dashboard. When the screenType extra is "language", the login graph is re-inflated
 * so that it starts at language selection.
 */
package com.quanetia.magtapp.ui

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import helpers.isGuestUser
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import app.util3.AppPreferences

class LauncherActivity : BaseActivity(), KodeinAware {

    override val kodein: Kodein by closestKodein()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both checks must pass, and a missing login preference defaults to false, which sends the
        // user to the dashboard.
        if (AppPreferences.getBoolean("pref_key_userloggedin", false, this) && isGuestUser(this)) {
            setContentView(R.layout.activity_launcher)
            if (intent.hasExtra("screenType")) {
                if (intent.getStringExtra("screenType") == "language") {
                    // Start the login graph at the language selection screen
                    val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
                    val graph = navHostFragment.navController
                        .navInflater
                        .inflate(R.xml.login_navigation)
                    // The start destination is changed before setGraph because setGraph navigates
                    // to whatever start destination the graph holds at that moment.
                    graph.startDestination = R.id.selectLanguageFragment
                    navHostFragment.navController.setGraph(
                        graph
                    )
                }
            }
        } else {
            startActivity(Intent(this, MainDashboardActivity::class.java))
            // Finishing here keeps this activity out of the back stack behind the dashboard.
            finish()

        }

    }

    companion object
}
