/*
 * Sets up the post-login screen. It reads the user's id, name and mobile from SplashViewModel's
 * stored data and fills the drawer header. It builds the navigation graph in code, attaches it to
 * the NavHostFragment and wires the drawer. Each drawer item gets ClickRouter kind 3 with its
 * 1-based position, and six more items open their activities directly after closing the drawer.
 * navController must be taken from the host before navigationGraph runs, because that function
 * reads the controller's navigator provider.
 */
package com.selnevo.kalyan.online.presentation.feature.landing

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.dashboard.click.ActivityInjector
import app.dashboard.click.ClickRouter
import app.hilt.HiltActivity
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.contact_us.ContactusActivity
import com.selnevo.kalyan.online.presentation.feature.game_rate.GameRateActivity
import com.selnevo.kalyan.online.presentation.feature.jodi.JodiActivity
import com.selnevo.kalyan.online.presentation.feature.main.GameActivity
import com.selnevo.kalyan.online.presentation.feature.notice.NoticeActivity
import com.selnevo.kalyan.online.presentation.feature.notification.NotificationActivity
import com.selnevo.kalyan.online.presentation.feature.splash.SplashViewModel
import databinding.ActivityNavigationMainBinding
import navigation.NavItemSelection

/**
 * The main screen after login: the navigation host that starts on the home list, and the drawer
 * whose items ClickRouter kind 3 handles (item kinds 1 to 12, in the drawer's order), then the
 * notices, notifications, contact, rates and the two results lists.
 */
class NavigationMainActivity : HiltActivity() {
    lateinit var binding: ActivityNavigationMainBinding
    lateinit var navController: NavController
    /**
     * A Lazy. The view model is created on the first .value in onCreate, after ActivityInjector
     * kind 15 has run.
     */
    val splashViewModel = viewModels<SplashViewModel>()
    /**
     * Both fields are empty until onCreate fills them.
     */
    var userid: String = ""
    var shareText: String = ""

    init {
        addOnContextAvailableListener(ActivityInjector(this, 15))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavigationMainBinding.inflate(layoutInflater)
        setContentView(binding.contentView)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(R.string.home_title)
        // Reads use the same keys as DataStoreRepository: "userid", "user_name" and "mobile".
        val store = splashViewModel.value.saveDataUseCase
        userid = store.getString("userid")
        shareText = getString(R.string.home_share_text)
        binding.headerView.userName.text = store.getString("user_name")
        binding.headerView.userMobile.text = store.getString("mobile")
        // The cast throws if the fragment under nav_host_fragment is missing or is not a
        // NavHostFragment.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.navController
        // Setting the graph navigates to its start destination, so the home fragment appears here.
        navController.graph = navigationGraph()
        binding.toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size)
        binding.toolbar.setNavigationContentDescription(R.string.home_menu)
        // open() slides in the drawer of contentView, the same view that setContentView shows.
        binding.toolbar.setNavigationOnClickListener { binding.contentView.open() }
        // index + 1 makes the kinds 1-based: the first item gets NavItemSelection(1) and the
        // twelfth gets NavItemSelection(12).
        binding.drawerItems.forEachIndexed { index, item ->
            item.setOnClickListener(ClickRouter(this, 3, NavItemSelection(index + 1)))
        }
        // The drawer's items after kind 3's twelve, each starting its screen as kind 3 starts its own.
        mapOf(R.id.navNotice to Intent(this, NoticeActivity::class.java),
            R.id.navNotification to Intent(this, NotificationActivity::class.java),
            R.id.navContactUs to Intent(this, ContactusActivity::class.java),
            R.id.navGameRate to Intent(this, GameRateActivity::class.java).putExtra("screen", "1"),
            R.id.navJodiResults to Intent(this, JodiActivity::class.java),
            R.id.navResults to Intent(this, GameActivity::class.java)).forEach { (id, intent) ->
            binding.contentView.findViewById<View>(id).setOnClickListener {
                // The drawer is closed first so it is shut when the user comes back. The same
                // Intent object is reused on every click.
                binding.contentView.closeDrawers()
                startActivity(intent)
            }
        }
    }

    /**
     * The home list and the screens the home header and the drawer navigate to: logout goes to
     * login, the profile and the business tile to the profile and funds screens, and the drawer's
     * destinations to the history, statement, rules and game-rate screens.
     */
    private fun navigationGraph(): NavGraph {
        // Every destination takes its navigator from this provider, which exists only once
        // navController is set.
        val provider = navController.navigatorProvider
        val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java))
        graph.id = R.id.nav_graph
        // Class names are appended to this prefix, so "home.HomeFragment" becomes this package
        // plus ".home.HomeFragment". A wrong name fails only when that destination is navigated
        // to.
        val feature = "com.selnevo.kalyan.online.presentation.feature"
        fun fragment(id: Int, className: String) {
            // Fragment destinations store only a class name, and the navigator creates the
            // fragment at navigation time.
            val destination = FragmentNavigator.Destination(provider.getNavigator(FragmentNavigator::class.java))
            destination.id = id
            destination.setClassName("$feature.$className")
            graph.addDestination(destination)
        }
        fun activity(id: Int, className: String) {
            val destination = ActivityNavigator.Destination(provider.getNavigator(ActivityNavigator::class.java))
            destination.id = id
            // ComponentName(this, …) resolves the activity in this app's own package.
            destination.setComponentName(ComponentName(this, "$feature.$className"))
            graph.addDestination(destination)
        }
        fragment(R.id.homeFragment, "home.HomeFragment")
        // welcomeFragment, editProfileFragment and rules are ids for activity destinations, which
        // launch those activities rather than swapping fragments.
        activity(R.id.welcomeFragment, "login.LoginActivity")
        activity(R.id.editProfileFragment, "profile.ProfileActivity")
        fragment(R.id.setPalsFragment, "funds.FundsFragment")
        fragment(R.id.result_history, "deposit_history.HistoryFragment")
        fragment(R.id.upcoming, "deposit_history.AccountStatementFragment")
        activity(R.id.rules, "rules.HowToPlayActivity")
        fragment(R.id.gameRates, "game_rate.GameRateFragment")
        // The start destination must be one of the ids added above, or setting the graph fails.
        graph.setStartDestination(R.id.homeFragment)
        return graph
    }
}
