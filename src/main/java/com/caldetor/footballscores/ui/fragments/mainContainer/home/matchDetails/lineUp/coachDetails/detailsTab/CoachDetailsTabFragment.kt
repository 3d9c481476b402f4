/*
 * Fills a coach details tab from a coach response that was already fetched and the team it belongs
 * to. It shows weight, age and height with units, plus the team logo and name. Both values arrive
 * through the arguments bundle and are read lazily, as in the parent coach screen. Each numeric
 * label is set to empty text when its value is missing, and age is worked out with
 * PlayerDetailsTabFragment.calculateAge.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.coachDetails.detailsTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.CoachResponse
import com.caldetor.footballscores.data.entity.Participant
import com.caldetor.footballscores.databinding.FragmentCoachDetailsBinding
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.lineUp.playerDetails.detailsTab.PlayerDetailsTabFragment

class CoachDetailsTabFragment(): Fragment() {
  /**
   * bundleOf stores these values as Serializable, so both types must implement Serializable or
   * bundleOf throws.
   */
  constructor(response: CoachResponse, team: Participant) : this() {
    arguments = bundleOf("response" to response, "team" to team)
  }
  private val response by lazy { requireArguments().getSerializable("response") as CoachResponse }
  private val team by lazy { requireArguments().getSerializable("team") as Participant }


  lateinit var binding: FragmentCoachDetailsBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentCoachDetailsBinding.inflate(layoutInflater,container,false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A weight of 80 becomes "80 kg"; the empty branch covers a missing data object as well as a
    // missing weight.
    if(response.data?.weight != null){
      binding.coachWeightTextView.text = response.data!!.weight.toString() + " kg"
    }else{
      binding.coachWeightTextView.text = ""
    }

    // The condition is null when data, the birth date or calculateAge's result is missing; if
    // calculateAge returns 34, the label reads "34 years".
    if(response.data?.dateOfBirth?.let { PlayerDetailsTabFragment.calculateAge(it) } != null){
      binding.coachAgeTextView.text = PlayerDetailsTabFragment.calculateAge(response.data!!.dateOfBirth!!)
        .toString() + " years"
    }else{
      binding.coachAgeTextView.text = ""
    }

    // A height of 180 goes into the length label as "180 cm".
    if(response.data?.height != null){
      binding.coachLengthTextView.text = response.data!!.height.toString() + " cm"
    }else{
      binding.coachLengthTextView.text = ""
    }

    // Glide needs a context, so the logo load is skipped when the fragment is detached.
    context?.let { Glide.with(it).load(team.image_path)
      .placeholder(R.drawable.ic_default).into(binding.teamLogoImageView) }

    binding.teamNameTextView.text = team.name

  }

}
