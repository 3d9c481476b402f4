/*
 * Hosts a nested navigation graph under a bottom navigation bar and takes over the system back
 * button for it. When the view is created, the bar is wired to the nested NavController, and a
 * destination listener shows the bar only on the four top-level destinations. That listener is
 * detached in onDestroyView before the binding is cleared. Back presses pop inner screens, move
 * any other top-level tab to the main tab, and on the main tab either show a rating prompt or
 * close the activity, depending on two flags kept in shared preferences.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.caldetor.footballscores.R
import com.caldetor.footballscores.databinding.FragmentMainContainerBinding

class MainContainerFragment : Fragment(R.layout.fragment_main_container) {

    private var _binding: FragmentMainContainerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so anything calling it must stop
     * once the view is destroyed.
     */
    private val binding get() = _binding!!
    private val topLevelDestinations = setOf(R.id.mainFragment, R.id.newsFragment, R.id.leaguesFragment, R.id.moreFragment)
    /**
     * Holds the controller the listener was added to, so onDestroyView can remove it from that
     * same instance.
     */
    private var destinationNavController: NavController? = null
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        updateBottomNavVisibility(destination.id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _binding is cleared because the listener reads binding and would throw if it
        // fired afterwards.
        destinationNavController?.removeOnDestinationChangedListener(destinationListener)
        destinationNavController = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpNavigation()

        setUpBackButton()
    }

    private fun setUpNavigation() {
        // A hard cast: if the layout lacks a NavHostFragment with this id, the cast throws here.
        val firstNavHostFragment = childFragmentManager.findFragmentById(R.id.nested_nav_host_fragment) as NavHostFragment

        val nestedNavController = firstNavHostFragment.navController

        binding.bottomNav.setupWithNavController(nestedNavController)

        nestedNavController.addOnDestinationChangedListener(destinationListener)
        destinationNavController = nestedNavController
    }

    private fun updateBottomNavVisibility(destinationId: Int) {
        // For example, newsFragment keeps the bar visible, while any screen outside the set hides
        // it.
        val isTopLevelDestination = destinationId in topLevelDestinations

        binding.bottomNav.isVisible = isTopLevelDestination
    }
    
    private fun setUpBackButton() {
        // Bound to viewLifecycleOwner, so it is removed with the view. Being enabled, it receives
        // every back press while the view exists, so the activity's default back handling never
        // runs.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            val navHostFragment = childFragmentManager.findFragmentById(
                R.id.nested_nav_host_fragment
            ) as? NavHostFragment
            // Uses a nullable cast, unlike setUpNavigation, so a missing host leads to finishing
            // the activity instead of a crash.
            val navController = navHostFragment?.navController

            if (navController == null) {
                requireActivity().finish()
                return@addCallback
            }

            val currentDestinationId = navController.currentDestination?.id

            // A null destination id is not in the set, so it falls through to popBackStack.
            if (currentDestinationId in topLevelDestinations) {
                if (currentDestinationId != R.id.mainFragment) {
                    // Selecting the item goes through setupWithNavController and navigates to the
                    // main tab, so back from News lands on the main screen instead of exiting.
                    binding.bottomNav.selectedItemId = R.id.mainFragment
                } else {
                    showRateAlert()
                }
            } else {
                navController.popBackStack()
            }
        }
    }

    /**
     * If "done" in "mySh" or "done2" in "mySh2" equals 1, the activity finishes with no dialog.
     * Every dialog button also finishes the activity. Rate stores done=1 and thanks stores
     * done2=1. Later stores nothing, so the prompt comes back on the next exit.
     */
    fun showRateAlert() {
        val res = resources
        val mainRate: SharedPreferences = requireContext().getSharedPreferences("mySh", Context.MODE_PRIVATE)
        val mainRateThanks: SharedPreferences = requireContext().getSharedPreferences("mySh2", Context.MODE_PRIVATE)

        val d: Int = mainRate.getInt("done", 0)
        val d2: Int = mainRateThanks.getInt("done2", 0)

        if (d != 1) {
            if (d2 != 1) {
                val alertDialogBuilder = AlertDialog.Builder(requireContext())
                alertDialogBuilder.setTitle(res.getString(R.string.rating))
                alertDialogBuilder.setMessage(res.getString(R.string.rateMessage))
                alertDialogBuilder.setPositiveButton(res.getString(R.string.ratee)) { _, _ ->
                    run {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(res.getString(R.string.rateApp))
                        startActivity(intent)

                        val editor = requireContext().getSharedPreferences("mySh", Context.MODE_PRIVATE).edit()
                        editor.putInt("done", 1)
                        // The flag is queued with apply before finish, so the next exit skips the
                        // dialog.
                        editor.apply()

                        requireActivity().finish()
                    }
                }
                alertDialogBuilder.setNegativeButton(res.getString(R.string.thanks)) { _, _ ->
                    run {
                        val editor2 = requireContext().getSharedPreferences("mySh2", Context.MODE_PRIVATE).edit()
                        editor2.putInt("done2", 1)
                        editor2.apply()

                        requireActivity().finish()
                    }
                }
                alertDialogBuilder.setNeutralButton(res.getString(R.string.later)) { _, _ ->
                    requireActivity().finish()
                }

                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()

                // The buttons are recolored only after show(), because getButton returns nothing
                // until the dialog has been shown.
                val buttonColor = ContextCompat.getColor(requireContext(), R.color.black)
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(buttonColor)
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(buttonColor)
                alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(buttonColor)

                // Looks up the platform's title view by name; if the lookup finds nothing, the ?.
                // call skips recoloring it.
                val titleId = resources.getIdentifier("alertTitle", "id", "android")
                alertDialog.findViewById<TextView>(titleId)?.setTextColor(buttonColor)

                val messageView = alertDialog.findViewById<TextView>(android.R.id.message)
                messageView?.setTextColor(buttonColor)
            } else {
                requireActivity().finish()
            }
        } else {
            requireActivity().finish()
        }
    }
}
