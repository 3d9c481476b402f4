/*
 * Flattens a transfer into a player, destination team and non-null amount.
 */
package com.caldetor.footballscores.data.entity

data class TransferItem(
    val playerName: String,
    val toTeamImageView: String,
    val toTeamName: String,
    val amount: Int
)
