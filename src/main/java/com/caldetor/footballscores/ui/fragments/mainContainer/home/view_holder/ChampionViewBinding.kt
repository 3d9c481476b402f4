/*
 * Wraps a champion list item binding under the shared view holder marker type.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.view_holder

import com.caldetor.footballscores.databinding.ChampionListItsmBinding

class ChampionViewBinding(val binding: ChampionListItsmBinding) : FixtureAndChampionViewholder
