/*
 * Shows one player's profile tab, taking body measurements and age from a player details response,
 * shirt number and team from a lineup entry, and season statistics from a shared top scorer list.
 * Both inputs travel in the argument bundle, so an instance the system rebuilds through the
 * no-argument constructor still finds them. onCreateView must run before onViewCreated because it
 * sets binding. onViewCreated fills the views and then hands the scorer list to getPlayerDetails.
 * calculateAge is a static helper that turns a yyyy-MM-dd birth date into whole years.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.playerDetails.detailsTab

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.caldetor.footballscores.data.entity.PlayerDetailsResponse
import com.caldetor.footballscores.data.entity.PlayerMainInfo
import com.caldetor.footballscores.data.entity.topScorers.STAT_ASSISTS
import com.caldetor.footballscores.data.entity.topScorers.STAT_GOALS
import com.caldetor.footballscores.data.entity.topScorers.STAT_PEN_GOALS
import com.caldetor.footballscores.data.entity.topScorers.STAT_RED_CARDS
import com.caldetor.footballscores.data.entity.topScorers.STAT_YELLOW_CARDS
import com.caldetor.footballscores.data.entity.topScorers.TopScorersResponseData
import com.caldetor.footballscores.databinding.FragmentPlayerDetailsTabBinding
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.MatchDetailsFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PlayerDetailsTabFragment() : Fragment() {
    /**
     * Stores both objects under the keys the lazy fields read, so both types must be Serializable
     * for the bundle and for the later cast.
     */
    constructor(playerDetailsResponse: PlayerDetailsResponse, passedLineup: PlayerMainInfo) : this() {
        arguments = bundleOf("playerDetailsResponse" to playerDetailsResponse, "lineup" to passedLineup)
    }
    /**
     * Read on first access, not at construction; requireArguments throws if no bundle was set.
     */
    private val playerDetailsResponse by lazy { requireArguments().getSerializable("playerDetailsResponse") as PlayerDetailsResponse }
    private val passedLineup by lazy { requireArguments().getSerializable("lineup") as PlayerMainInfo }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPlayerDetailsTabBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlayerDetailsTabBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.playerWeightTextView.text = "${playerDetailsResponse.data?.weight} KG"
        binding.playerLengthTextView.text = "${playerDetailsResponse.data?.height} cm"
        // Age is written only when a birth date is present; otherwise the view keeps its layout
        // text.
        playerDetailsResponse.data?.dateOfBirth?.let {
            binding.playerAgeTextView.text = "${calculateAge(it)} years"
        }
        binding.playerShirtNumTextView.text = passedLineup.playerNum
        binding.teamNameTextView.text = passedLineup.teamName
        // context is null while the fragment is detached, and in that case the logo load is
        // skipped.
        context?.let {
            Glide.with(it)
                .load(passedLineup.teamImage).into(binding.teamLogoImageView)
        }

        // Season goals, assists, penalty goals and cards come from the top scorer list held on
        // MatchDetailsFragment, one row per statistic type. A type with no row for this player
        // keeps its layout text; an empty list finds no player.
        getPlayerDetails(MatchDetailsFragment.topscores)

    }

    private fun getPlayerDetails(topscores: List<TopScorersResponseData>) {
        Log.i("alexPlayerDE", "searching for the player in list")
        // Scans every row instead of stopping at the first match, because one player has a row per
        // statistic type; if two rows share a type, the later total wins.
        for (eachPlayer in topscores.indices) {
            if (topscores[eachPlayer].player_id == passedLineup.playerId) {
                Log.i("alexPlayerDE", "founded")
                val total = "${topscores[eachPlayer].total}"
                // A type id that matches none of the five constants is ignored.
                when (topscores[eachPlayer].type_id) {
                    STAT_GOALS -> binding.playerGoalsTextView.text = total
                    STAT_ASSISTS -> binding.playerAssistTextView.text = total
                    STAT_PEN_GOALS -> binding.playerSuccessPenaltyTextView.text = total
                    STAT_YELLOW_CARDS -> binding.playerYellowCardsTextView.text = total
                    STAT_RED_CARDS -> binding.playerRedCardsTextView.text = total
                }
            }
        }
    }


    companion object {
        /**
         * Expects yyyy-MM-dd; parse throws ParseException when it cannot read a date from the
         * start of the text.
         */
        fun calculateAge(birthDate: String): Int {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val today = Calendar.getInstance()
            val birthDateCal = Calendar.getInstance()
            birthDateCal.time = dateFormat.parse(birthDate)!!

            // The year difference is one too high until this year's birthday arrives: born on 15
            // June and checked on 14 June, 24 becomes 23, while on 15 June itself it stays 24.
            var age = today.get(Calendar.YEAR) - birthDateCal.get(Calendar.YEAR)
            // Calendar months are zero-based on both sides, so comparing them directly still
            // orders the dates correctly.
            if (today.get(Calendar.MONTH) < birthDateCal.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == birthDateCal.get(Calendar.MONTH) &&
                        today.get(Calendar.DAY_OF_MONTH) < birthDateCal.get(Calendar.DAY_OF_MONTH))
            ) {
                age -= 1
            }
            return age
        }
    }

}
