/*
 * Fills the coach details tab from a coach response and a team, both handed over through the
 * arguments bundle. Weight, age and height get unit suffixes, or are blanked when missing, and the
 * team's logo and name are shown below them. Every value is written once in onViewCreated; nothing
 * is fetched here.
 */
package com.caldetor.footballscores.ui.fragments.CoachDetails.detailsTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.CoachResponse
import com.caldetor.footballscores.data.structure.FixtureTeam
import com.caldetor.footballscores.databinding.FragmentCoachDetailsBinding
import com.caldetor.footballscores.ui.fragments.playerDetails.detailsTab.PlayerDetailsTabFragment.Companion.calculateAge

class CoachDetailsTabFragment() : Fragment() {
    constructor(response: CoachResponse, team: FixtureTeam) : this() {
        arguments = bundleOf("response" to response, "team" to team)
    }
    private val response by lazy { requireArguments().getSerializable("response") as CoachResponse }
    private val team by lazy { requireArguments().getSerializable("team") as FixtureTeam }

    lateinit var binding : FragmentCoachDetailsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCoachDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each missing value sets an empty string explicitly rather than leaving whatever text the
        // layout gave the view.
        if (response.data?.weight != null){
            binding.coachWeightTextView.text = "${response.data.weight} kg"
        }
        else{
            binding.coachWeightTextView.text = ""
        }

        // calculateAge runs once in the test and again for the text. A null birth date
        // short-circuits the let, giving null and an empty label.
        if (response.data?.dateOfBirth?.let { calculateAge(it) } != null){
            binding.coachAgeTextView.text = "${calculateAge(response.data.dateOfBirth)} years"
        }
        else{
            binding.coachAgeTextView.text = ""
        }

        if (response.data?.height != null){
            // Height goes into the view named for length, with a "cm" suffix.
            binding.coachLengthTextView.text = "${response.data.height} cm"
        }
        else{
            binding.coachLengthTextView.text = ""
        }

        context?.let {
            Glide.with(it)
                .load(team.data.logoPath)
                .placeholder(R.drawable.ic_default)
                .into(binding.teamLogoImageView)
        }

        binding.teamNameTextView.text = team.data.name
    }
}
