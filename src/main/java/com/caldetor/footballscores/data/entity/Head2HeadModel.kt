/*
 * Flat display record of one head-to-head match: teams, images, result, time.
 */
package com.caldetor.footballscores.data.entity

data class Head2HeadModel(val visitorTeam:String,val homeTeam:String,val visitorTeamImage:String,val homeTeamImage:String,
val resultInfo:String,val matchTime:String)
