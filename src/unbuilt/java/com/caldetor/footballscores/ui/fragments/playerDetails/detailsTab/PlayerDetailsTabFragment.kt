/*
 * Fills a player's detail tab from two serialized inputs: a PlayerDetailsResponse for weight,
 * height and birth date, and a PlayerMainInfo for shirt number, team name and team logo.
 * onViewCreated writes these into the inflated binding and loads the logo with Glide. If the
 * static FixtureDetailsContainerFragment.topscores list is set, it then searches that list by
 * playerId to fill goals, assists, penalty goals, cards and nationality. calculateAge turns a
 * yyyy-MM-dd birth date into whole years.
 */
package com.caldetor.footballscores.ui.fragments.playerDetails.detailsTab

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.caldetor.footballscores.data.entity.DataItem
import com.caldetor.footballscores.data.entity.PlayerDetailsResponse
import com.caldetor.footballscores.data.entity.PlayerMainInfo
import com.caldetor.footballscores.databinding.FragmentPlayerDetailsTabBinding
import com.caldetor.footballscores.ui.fragments.fixtureHomeBanner.FixtureDetailsContainerFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Both inputs arrive through the constructor, are kept in the arguments and are only read here.
 */
class PlayerDetailsTabFragment(): Fragment() {
    constructor(playerDetailsResponse: PlayerDetailsResponse, passedLineup: PlayerMainInfo) : this() {
        arguments = bundleOf("playerDetailsResponse" to playerDetailsResponse, "lineup" to passedLineup)
    }
    /**
     * Both lazy properties read the arguments on first use in onViewCreated; requireArguments
     * throws if none were set.
     */
    private val playerDetailsResponse by lazy { requireArguments().getSerializable("playerDetailsResponse") as PlayerDetailsResponse }
    private val passedLineup by lazy { requireArguments().getSerializable("lineup") as PlayerMainInfo }
    lateinit var binding: FragmentPlayerDetailsTabBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPlayerDetailsTabBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.playerWeightTextView.text = "${playerDetailsResponse.data.weight} KG"
        binding.playerLengthTextView.text = "${playerDetailsResponse.data.height} cm"

// Age is shown only when a birth date exists; otherwise the age view keeps its layout text.
if(playerDetailsResponse.data.dateOfBirth!=null){
val age =calculateAge(playerDetailsResponse.data.dateOfBirth)

    binding.playerAgeTextView.text = "${age } years"
}
        binding.playerShirtNumTextView.text = passedLineup.playerNum
        binding.teamNameTextView.text = passedLineup.teamName
        context?.let {
            Glide.with(it).load(passedLineup.teamImage).into(binding.teamLogoImageView)
        }

        // Goal and card stats appear only if this static list is non-null when the view is
        // created; otherwise those views keep their layout text.
        if(FixtureDetailsContainerFragment.topscores!=null){
            getPlayerDetails(FixtureDetailsContainerFragment.topscores!!)
        }



    }

    private fun getPlayerDetails(topscores: ArrayList<DataItem>){
        Log.i("devPlayerDE", "searching for the player in list")
        for (i in topscores.indices){

            // The loop keeps going after a match, so if a playerId appears twice, the later
            // entry's stats are the ones shown.
            if (topscores[i].playerId == passedLineup.playerId ) {
                Log.i("devPlayerDE", "founded")
                binding.playerGoalsTextView.text = "${topscores[i].goals}"
                binding.playerAssistTextView.text = "${topscores[i].assists}"
                binding.playerSuccessPenaltyTextView.text = "${topscores[i].penalty_goals}"
                binding.playerYellowCardsTextView.text = "${topscores[i].yellowcards}"
                binding.playerRedCardsTextView.text = "${topscores[i].redcards}"
                binding.countryNameTextView.text = topscores[i].player.data.nationality.toString()
            }

        }
    }

companion object {
    fun calculateAge(birthDate: String): Int {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDate = Calendar.getInstance()
        val birthCalendar = Calendar.getInstance()
        // A birth date not in yyyy-MM-dd form makes parse throw ParseException, which nothing here
        // catches.
        birthCalendar.time = dateFormat.parse(birthDate)!!

        // Takes the year difference and subtracts one if this year's birthday is still ahead. For
        // example, a difference of 24 with a later birth month gives 23. In the same month, birth
        // day 15 and current day 15 keeps 24, because only a strictly earlier current day
        // subtracts.
        var age = currentDate[Calendar.YEAR] - birthCalendar[Calendar.YEAR]
        if (currentDate[Calendar.MONTH] < birthCalendar[Calendar.MONTH] ||
            (currentDate[Calendar.MONTH] == birthCalendar[Calendar.MONTH] &&
                    currentDate[Calendar.DAY_OF_MONTH] < birthCalendar[Calendar.DAY_OF_MONTH])) {
            age--
        }
        return age
    }
}

}
