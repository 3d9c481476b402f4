/*
 * Marker interface with no members, implemented by both the fixture and champion binding wrappers.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.view_holder

interface FixtureAndChampionViewholder
