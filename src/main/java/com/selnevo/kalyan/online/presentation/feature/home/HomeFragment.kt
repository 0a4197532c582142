/*
 * Builds the home screen, which shows the list of games, a header with logout, profile and support
 * actions, and share and refresh controls. onCreateView inflates the binding and handles
 * notification permission and the push token. onViewCreated then reads stored account values, sets
 * up the player id for Crashlytics and OneSignal, and loads the dashboard and user data through
 * HomeViewModel. Fragment fields carry shared state between these callbacks: userid and playerId
 * for requests and whatsAppNumber for the call and message dialog. The permission callback places
 * a call after CALL_PHONE is granted through request code 101.
 */
package com.selnevo.kalyan.online.presentation.feature.home

import adapter.GameAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest
import com.selnevo.kalyan.online.data.model.request_body.DashBoardRequestBody
import com.selnevo.kalyan.online.data.model.response_body.dashboard.GameData
import com.selnevo.kalyan.online.presentation.feature.dashboard_main.DashboardActivity
import com.onesignal.OneSignal
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentHomeBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Set only when FirebaseMessaging returns a token successfully; a failed task leaves it
     * uninitialized.
     */
    private lateinit var fcmToken: String
    /**
     * Set back to zero when the contact request succeeds.
     */
    private var retryCount: Int = 0
    /**
     * Selects which prefilled text the message action in showDialog sends.
     */
    private var pendingTitle: String = ""
    /**
     * Replaced with a new GameAdapter each time the dashboard loads successfully.
     */
    private var gameAdapter: GameAdapter? = null

    // Inject the HomeViewModel using Hilt
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Assigned in onCreateView, so it can only be read from onViewCreated onward.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * The list passed to GameAdapter; it is cleared and refilled on each successful dashboard
     * load.
     */
    private val games = arrayListOf<GameData>()
    private lateinit var userid: String
    private lateinit var whatsAppNumber: String
    /**
     * Either the stored player id or a new random UUID, so that one value is used for crash
     * reports, push messaging and dashboard requests.
     */
    lateinit var playerId: String

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Logout stores an empty user id, then navigates to the welcome screen and finishes the
        // hosting activity.
        binding.header.logoutLayout.setOnClickListener {
            viewModel.saveUserId("")
            Toast.makeText(requireContext(), "Logout Successfully", Toast.LENGTH_LONG).show()
            findNavController().navigate(R.id.welcomeFragment,null)
            requireActivity().finish()
        }

        binding.header.callText.setOnClickListener {
          // The dialog opens after a 100 ms delay on the fragment's lifecycleScope, so it is
          // cancelled if the fragment is destroyed first.
          lifecycleScope.launch {
              delay(100)
              showDialog(whatsAppNumber)
          }
        }

        binding.header.profileLayout.setOnClickListener {
            findNavController().navigate(R.id.editProfileFragment,null)
        }
        binding.header.profileText.setOnClickListener {
            findNavController().navigate(R.id.editProfileFragment,null)
        }

        // --- Account Logic ---
         userid = viewModel.dataStoreRepository.getUserId()
        val userName =viewModel.dataStoreRepository.getUserName()
        val userMobile =viewModel.dataStoreRepository.getUserMobile()
         whatsAppNumber =viewModel.dataStoreRepository.getWhatsappNumber()

         playerId = viewModel.dataStoreRepository.getPlayerId()
        // On first launch no player id is stored, so a UUID is created and saved under the
        // "player_id" key; later launches reuse it.
        if (viewModel.dataStoreRepository.getPlayerId().isEmpty()) {
            playerId = UUID.randomUUID().toString()
            viewModel.saveToLocal("player_id", playerId)
        }

        // The same id is reported to Crashlytics and used as the OneSignal login id, so crash
        // reports and push records can be matched.
        FirebaseCrashlytics.getInstance().setUserId(playerId)
        OneSignal.login(playerId)

        // Phone and email are added to OneSignal only when stored values are non-empty.
        if (viewModel.dataStoreRepository.getUserMobile().isNotEmpty()) {
            OneSignal.User.addSms(viewModel.dataStoreRepository.getUserMobile())
        }
        if (viewModel.dataStoreRepository.getEmail().isNotEmpty()) {
            OneSignal.User.addEmail(viewModel.dataStoreRepository.getEmail())
        }

        binding.gamesRecyclerView.setHasFixedSize(true)
        binding.gamesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        loadDashboard()


        // A successful user fetch replaces the stored WhatsApp number in memory and in the data
        // store, so later dialogs use the server value.
        viewModel.fetchUser(userid).observe(viewLifecycleOwner) { response ->
            response.onSuccess { data ->

                whatsAppNumber=data.data.user.user_whatsapp
                lifecycleScope.launch {
                    viewModel.dataStoreRepository.saveWhatsappNumber(data.data.user.user_whatsapp)
                }

            }
        }

       binding.businessLayout.setOnClickListener {
           findNavController().navigate(R.id.setPalsFragment,null)
        }

        binding.shareLayout.setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Share App on?")
            val options = arrayOf("Whatsapp", "Other Apps")

            // Choice 0 opens the support dialog; any other choice shares the app's store page
            // link, built from the package name, through the system chooser.
            builder.setItems(options) { _, which ->
                    if (which == 0){
                        showDialog(whatsAppNumber)
                    }else{
                        val appPackageName = requireContext().packageName // getPackageName() from Context or Activity object
                        try {
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            val shareBody = "https://play.google.com/store/apps/details?id=$appPackageName"
                            val shareSub = "Your subject here"
                            intent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
                            intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                            requireActivity().startActivity(Intent.createChooser(intent, "Share using"))
                        } catch (e: java.lang.Exception) {
                        }
                    }
            }
            val dialog = builder.create()
            dialog.show()
        }


        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared at once rather than when loading ends, so the new dashboard
            // request runs with no visible indicator.
            binding.swipeRefresh.isRefreshing=false
            loadDashboard()
        }

        // The contact request only affects retryCount on success and logs the message on failure.
        viewModel.loadContact(CommonRequest()).observe(viewLifecycleOwner) { response ->
            response.onSuccess {
                    retryCount=0
            }

            response.onFailure {
                Log.d("contact",it.message.toString())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=FragmentHomeBinding.inflate(layoutInflater, container, false)

        // On Android 13 and later, POST_NOTIFICATIONS is a runtime permission. The token is
        // fetched right away only if it is already granted; otherwise the launcher asks for it and
        // its callback only logs the result.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                fetchFcmToken()
            } else {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        else{
            fetchFcmToken()
        }
        return binding.root
    }


    @SuppressLint("QueryPermissionsNeeded")
    @Deprecated("Deprecated in Java")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Handles the CALL_PHONE request that showDialog makes with code 101. For example, if
        // grantResults is [PERMISSION_GRANTED], it checks the permission again and starts
        // ACTION_CALL with tel: followed by whatsAppNumber. A denied or empty result does nothing.
        if (requestCode == 101 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission granted, proceed with your action
            try {

                if (requireContext().let { context ->
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.CALL_PHONE
                        )
                    } != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CALL_PHONE), 101)
                } else {
                    val callIntent = Intent(Intent.ACTION_CALL)
                    callIntent.data = Uri.parse("tel:$whatsAppNumber")
                    startActivity(callIntent)
                }

            } catch (ignored: java.lang.Exception) {
                ignored.printStackTrace()
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts,
     * which registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            Log.d("bg","Permission granted")
        } else {
            Log.d("bg","Permission denied")
        }
    }

    /**
     * The token request is asynchronous. On success the token is kept in fcmToken and written to
     * the data store in a coroutine; on failure the listener returns without changing anything.
     */
    private fun fetchFcmToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                fcmToken=task.result
                lifecycleScope.launch {
                    viewModel.dataStoreRepository.saveDeviceToken(fcmToken)
                }

            })
    }

    private fun loadDashboard() {

        // Each call observes a new LiveData from loadDashBoard, bound to the view lifecycle, and
        // rebuilds the list only when the result succeeds.
        viewModel.loadDashBoard(
                DashBoardRequestBody(
                    userId= userid, player_id = playerId
                )
            ).observe(viewLifecycleOwner) { dashboard ->
                dashboard.onSuccess { dash ->
                    games.clear()
                    games.addAll(dash.data.game_data)

                    // A tap on a row calls openGame with that row's GameData.
                    gameAdapter = GameAdapter(games) { game ->
                        openGame(game)
                    }

                    binding.gamesRecyclerView.adapter = gameAdapter
                }

            }

        }

    @SuppressLint("MissingPermission")

    private fun showDialog(phoneNum :String){
        // Inflates the support layout into an AlertDialog and wires its close, call and message
        // views to the given number.
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.call_support_layout, null)
        builder.setView(dialogLayout)
        val dialog = builder.create()

        val call = dialogLayout.findViewById<View>(R.id.linear_layout_call) as LinearLayout
        val message = dialogLayout.findViewById<View>(R.id.linear_layout_message) as LinearLayout
        val ivClose = dialogLayout.findViewById<View>(R.id.ivClose) as AppCompatImageView

        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        call.setOnClickListener {
            try {
                // On API 23 and later, CALL_PHONE must be granted first. Without it, the fragment
                // requests the permission with code 101 and the call is placed in
                // onRequestPermissionsResult. The dialog is dismissed in both cases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (requireContext().let { context ->
                            ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.CALL_PHONE
                            )
                        } != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 101)
                    } else {
                        val callIntent = Intent(Intent.ACTION_CALL)
                        callIntent.data = Uri.parse("tel:$phoneNum")
                        startActivity(callIntent)
                    }

                } else {
                    val callIntent = Intent(Intent.ACTION_CALL)
                    callIntent.data = Uri.parse("tel:$phoneNum")
                    startActivity(callIntent)
                }
                dialog.dismiss()
            }catch (ignored :java.lang.Exception)
            {
                ignored.printStackTrace()
            }
        }



        message.setOnClickListener {
            // When pendingTitle equals that fixed title, the WhatsApp message asks for chart
            // updates; otherwise only the su string is sent. Both open the send URL through
            // ACTION_VIEW.
            if (pendingTitle=="Kalyan Result")
            {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://api.whatsapp.com/send?phone=$phoneNum&text=I want update about Kalyan Chart.\n${requireContext().getString(R.string.su)}"
                        )
                    )
                )
                dialog.dismiss()
            }else{
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://api.whatsapp.com/send?phone=$phoneNum&text= ${requireContext().getString(R.string.su)}"
                        )
                    )
                )
                dialog.dismiss()
            }
           }

        dialog.show()
    }

    /**
     * Opens DashboardActivity and passes the game's id and name as the "id" and "title" extras.
     */
    fun openGame(data: GameData) {
        val intent = Intent(requireContext(),DashboardActivity::class.java)
        intent.putExtra("id",data.gameId)
        intent.putExtra("title",data.gameName)
        startActivity(intent)
    }
}
