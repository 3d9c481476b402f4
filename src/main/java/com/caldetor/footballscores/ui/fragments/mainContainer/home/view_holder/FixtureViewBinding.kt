/*
 * Wraps a fixture list item binding under the shared view holder marker type.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.view_holder

import com.caldetor.footballscores.databinding.ListItemBinding

class FixtureViewBinding(val binding: ListItemBinding) : FixtureAndChampionViewholder
