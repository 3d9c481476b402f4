/*
 * Feeds a RecyclerView from one flat list of Fixture rows. Rows flagged isHeader show a league
 * banner, and all other rows show a single match. getItemViewType picks the layout,
 * onCreateViewHolder inflates it, and onBindViewHolder wraps the bound layout in a
 * FixtureAndChampionViewholder subtype that setData routes to the header or match binder. Rows
 * flagged isLocalFixture take names, time and status from their nested localFixture instead of the
 * remote fields. Click handlers store the row position in HomeFragment.positionOfLeague and open a
 * details fragment through the host MainActivity, while addItems and the two update methods change
 * the shared list in place and redraw every row.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.Fixture
import com.caldetor.footballscores.data.entity.LocalFixture
import com.caldetor.footballscores.databinding.ChampionListItsmBinding
import com.caldetor.footballscores.databinding.ListItemBinding
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.MatchDetailsFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.seasonStanding.SeasonStandingFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.topScorers.TopScorerContainerFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.home.view_holder.ChampionViewBinding
import com.caldetor.footballscores.ui.fragments.mainContainer.home.view_holder.FixtureAndChampionViewholder
import com.caldetor.footballscores.ui.fragments.mainContainer.home.view_holder.FixtureViewBinding
import com.caldetor.footballscores.ui.fragments.mainContainer.news.NewsFragment
import com.caldetor.footballscores.utils.TextUtils
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

/**
 * data may start as null. addItems creates the list, but getItemCount, getItemViewType,
 * onBindViewHolder and both update methods dereference it with !!, so they need a list to be
 * present.
 */
class FixturesAdapter(
    private val mLayoutInflater: LayoutInflater,
    private var data: ArrayList<Fixture>?,
    onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each bound remote header appends its leagueId here, so a row that is bound twice adds its id
     * twice.
     */
    private var leagueIds : ArrayList<Long> = ArrayList()

    /**
     * Kept in the same order as local_leagues_names: getLocalResourceIndex finds a position in
     * this array and setChampionData uses that position to index local_leagues_names.
     */
    private val local_leaguesID = mLayoutInflater.context.resources.getIntArray(R.array.local_leagues_ids)
    /**
     * Kept in the same order as teams_names: the index that getTeamNamesIndex returns for a team
     * id is used to read that team's display name.
     */
    private val teams_ids = mLayoutInflater.context.resources.getIntArray(R.array.team_ids)
    private val teams_names = mLayoutInflater.context.resources.getStringArray(R.array.teams_names)
    /**
     * Holds drawable resource names, which setChampionData resolves to ids at runtime with
     * getIdentifier.
     */
    private val local_leagues_names = mLayoutInflater.context.resources.getStringArray(R.array.local_leagues_images)
    /**
     * Every click handler casts this context to MainActivity, so the inflater must come from that
     * activity.
     */
    private val context = mLayoutInflater.context

    companion object {
        /**
         * Any row whose isHeader is true gets HEADER. onCreateViewHolder treats every type other
         * than FIXTURE as a header.
         */
        private const val HEADER = 1
        private const val FIXTURE = 2

        // Whole hours of the default time zone's raw offset (daylight saving not included)
        @JvmStatic
        fun getUtcOffset(): String {
            val tz: TimeZone = GregorianCalendar().timeZone
            val mSecs = tz.rawOffset
            // convert truncates toward zero. For example, a raw offset of 19,800,000 ms (UTC+5:30)
            // yields "5", and -18,000,000 ms yields "-5".
            return "" + TimeUnit.HOURS.convert(mSecs.toLong(), TimeUnit.MILLISECONDS)
        }
    }


    interface OnItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {

            FIXTURE -> {

                val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The holder keeps only the root view, so onBindViewHolder has to bind the
                // generated binding again from itemView on every bind.
                object : RecyclerView.ViewHolder(
                    binding.root
                ) {}
            }

            else -> {

                val binding = ChampionListItsmBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                object : RecyclerView.ViewHolder(
                    binding.root
                ) {}

            }
        }
    }

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        val data = data!![position]

        @Suppress("NestedLambdaShadowedImplicitParameter")
        val binding = (when (h.itemViewType) {

            FIXTURE -> {
                FixtureViewBinding(ListItemBinding.bind(h.itemView))
            }
            else -> {
                ChampionViewBinding(ChampionListItsmBinding.bind(h.itemView))
            }

        })

        setData(binding, data, h)

    }

    /**
     * Dispatches on the wrapper's runtime subtype. The when has no else branch, so any other
     * subtype is left unbound.
     */
    private fun setData(binding: FixtureAndChampionViewholder, data: Fixture, h: RecyclerView.ViewHolder) {

        when (binding) {

            is FixtureViewBinding -> {

                setFixtureData(binding, data, h)
            }
            is ChampionViewBinding -> {
                setChampionData(binding, data, h)
            }
        }
    }

    /**
     * Local headers get only a drawable chosen by thirdCompId. Remote headers get a Glide logo, a
     * localized name and three click handlers, all inside one try block.
     */
    private fun setChampionData(binding: ChampionViewBinding, data: Fixture, h: RecyclerView.ViewHolder) {

        if (data.isLocalFixture) {

            try {

                // If thirdCompId is not listed, getLocalResourceIndex returns 0, so the first
                // league's image is shown. Any exception thrown here is caught and printed.
                val resId = context.resources.getIdentifier(local_leagues_names[getLocalResourceIndex(data.localFixture.thirdCompId)], "drawable", context.packageName)
                binding.binding.championImageView.setImageResource(resId)

            } catch (e: Exception) {

                e.printStackTrace()

            }
        } else {

            try {
                // A null leagueId throws here, and the catch below then skips the logo, the name
                // and all three listeners.
                leagueIds.add(data.leagueId!!)


                Glide.with(binding.binding.root.context)
                    .load(data.league.image_path)
                    .placeholder(R.drawable.logo)
                    .into(binding.binding.championImageView)

                // The name is captured by the news click handler below.
                val leagueName = TextUtils.getLocalizedLeagueName(context, data.leagueId!!.toInt())
                binding.binding.championNameTextView.text = leagueName

                binding.binding.leagueStandingImage.setOnClickListener {


                    // The position is read when the user clicks, not when the row is bound, so it
                    // reflects the row's place at that moment.
                    HomeFragment.positionOfLeague = h.bindingAdapterPosition

                    (mLayoutInflater.context as MainActivity).addDetailsFragment(
                        SeasonStandingFragment(data.seasonId!!, data.league!!),
                        true,
                        "standings",
                        true
                    )

                }

                // Unlike the standings and top-scorer handlers, this one leaves
                // HomeFragment.positionOfLeague unchanged.
                binding.binding.leagueNewsImage.setOnClickListener {


                    (mLayoutInflater.context as MainActivity).addDetailsFragment(
                        NewsFragment(data.leagueId!!.toInt(), leagueName, data.league!!.image_path),
                        true,
                        "newsByCategory",
                        true
                    )


                }

                binding.binding.leagueTopScorersImage.setOnClickListener {


                    HomeFragment.positionOfLeague = h.bindingAdapterPosition
                    (mLayoutInflater.context as MainActivity).addDetailsFragment(
                        TopScorerContainerFragment.newInstance(data.league!!, data.seasonId!!), true,
                        "topscorer",true
                    )
                }
            } catch (e: Exception) {

                e.printStackTrace()

            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setFixtureData(binding: FixtureViewBinding, data: Fixture, h: RecyclerView.ViewHolder) {

        // Both team logos are loaded for local and remote rows alike.
        Glide.with(binding.binding.root.context).load(data.homeTeamLogo).centerCrop().into(binding.binding.homeTeamImageView)

        Glide.with(binding.binding.root.context).load(data.visitorTeamLogo).centerCrop().into(binding.binding.visitorTeamImageView)

        if (!data.isLocalFixture) {

            // A team listed in teams_ids shows its name from teams_names, and any other team keeps
            // the name from the feed. For example, an id found at index 3 shows teams_names[3]. A
            // -1 result selects the fallback.
            val homeTeamName = if (getTeamNamesIndex(data.homeTeamID!!.toInt()) != -1)
                teams_names[getTeamNamesIndex(data.homeTeamID!!.toInt())]
            else
                data.homeTeamName

            val visitorTeamName = if (getTeamNamesIndex(data.visitorTeamID!!.toInt()) != -1)
                teams_names[getTeamNamesIndex(data.visitorTeamID!!.toInt())]
            else
                data.visitorTeamName

            binding.binding.visitorTeamName.text = visitorTeamName
            binding.binding.homeTeamName.text = homeTeamName

        } else {

            binding.binding.visitorTeamName.text = data.localFixture.thirdVisitorteamName
            binding.binding.homeTeamName.text = data.localFixture.thirdLocalteamName
        }



        // Holders are recycled, so every status view is first reset to a default and each status
        // branch below changes only what it needs. For example, a holder that last showed a live
        // minute and is then bound to an "FT" match has its matchLiveTimeTextView hidden here.
        binding.binding.visitorGoalsNumTextView.visibility = View.VISIBLE

        binding.binding.homeTeamGoalsNumTextView.visibility = View.VISIBLE

        binding.binding.fullTimeTextView.visibility = View.GONE
        binding.binding.status.visibility = View.VISIBLE
        binding.binding.matchLiveTimeTextView.visibility = View.GONE

        binding.binding.matchTimeTextView.visibility = View.GONE

        binding.binding.visitorPenGoals.visibility = View.GONE
        binding.binding.homePenGoals.visibility = View.GONE
        val homeTeamGoals = data.homeTeamGoals.toString()
        val visitorTeamGoals = data.visitorTeamGoals.toString()

        if (!data.isLocalFixture) {

            binding.binding.visitorGoalsNumTextView.text = visitorTeamGoals
            binding.binding.homeTeamGoalsNumTextView.text = homeTeamGoals

            // "NS"/"TBA" show the kickoff time and hide the scores, and "FT"/"AET"/"FT_PEN" show
            // the full-time label. "LIVE"/"PEN_LIVE"/"ET" show the live label plus a minute, "HT"
            // shows its label, and any other code falls to the last branch.
            when (data.fixtureStatus) {

                "NS", "TBA" -> {

                    binding.binding.status.text = ""

                    // The kickoff text is produced by TextUtils from the start timestamp.
                    binding.binding.matchTimeTextView.text = TextUtils.getMatchDate(data.starting_at_timestamp)
                    binding.binding.matchTimeTextView.visibility = View.VISIBLE

                    binding.binding.status.visibility = View.GONE
                    binding.binding.visitorGoalsNumTextView.visibility = View.INVISIBLE
                    binding.binding.homeTeamGoalsNumTextView.visibility = View.INVISIBLE

                }
                "FT", "AET", "FT_PEN" -> {

                    binding.binding.fullTimeTextView.visibility = View.VISIBLE


                    binding.binding.status.visibility = View.GONE

                }


                "LIVE", "PEN_LIVE", "ET" -> {

                    binding.binding.status.setText(R.string.live)

                    // For remote rows, the live minute is computed by TextUtils from the start
                    // timestamp rather than read from the feed.
                    binding.binding.matchLiveTimeTextView.text = TextUtils.getLiveMatchMinute(data.starting_at_timestamp)


                    binding.binding.matchLiveTimeTextView.visibility = View.VISIBLE

                }
                "HT" -> {

                    binding.binding.status.setText(R.string.ht)

                }
                else -> {


                    // The three known codes map to string resources. Any other code is shown as
                    // the raw status text.
                    val statusText =
                        when (data.fixtureStatus) {

                            "POSTPONED" -> R.string.postponed
                            "CANCELED" -> R.string.cancel
                            "BREAK" -> R.string.match_break


                            else -> null

                        }

                    if (statusText != null) {
                        binding.binding.status.setText(statusText)
                    } else {
                        binding.binding.status.text = data.fixtureStatus

                    }
                    // In the remote fallback branch, the scores are hidden for every code,
                    // including unknown ones.
                    binding.binding.visitorGoalsNumTextView.visibility = View.INVISIBLE
                    binding.binding.homeTeamGoalsNumTextView.visibility = View.INVISIBLE
                }
            }


        } else {

            binding.binding.visitorGoalsNumTextView.text = visitorTeamGoals
            binding.binding.homeTeamGoalsNumTextView.text = homeTeamGoals

            // Mirrors the remote switch, but thirdTime supplies both the kickoff text and the live
            // minute. In this fallback branch the scores stay visible.
            when (data.localFixture.thirdStatus) {

                "NS", "TBA" -> {

                    binding.binding.status.text = ""
                    binding.binding.status.visibility = View.GONE

                    binding.binding.matchTimeTextView.visibility = View.VISIBLE

                    binding.binding.matchTimeTextView.text = data.localFixture.thirdTime

                    binding.binding.visitorGoalsNumTextView.visibility = View.INVISIBLE
                    binding.binding.homeTeamGoalsNumTextView.visibility = View.INVISIBLE

                }
                "FT", "AET", "FT_PEN" -> {

                    binding.binding.fullTimeTextView.visibility = View.VISIBLE
                    binding.binding.status.visibility = View.GONE

                }

                "LIVE", "PEN_LIVE", "ET" -> {

                    binding.binding.status.setText(R.string.live)

                    binding.binding.matchLiveTimeTextView.visibility = View.VISIBLE
                    binding.binding.matchLiveTimeTextView.text = data.localFixture.thirdTime.toString()

                }
                "HT" -> {

                    binding.binding.status.setText(R.string.ht)

                }
                else -> {
                    val statusText =
                        when (data.localFixture.thirdStatus) {

                            "POSTPONED" -> R.string.postponed
                            "CANCELED" -> R.string.cancel
                            "BREAK" -> R.string.match_break


                            else -> null

                        }
                    if (statusText != null) {
                        binding.binding.status.setText(statusText)
                    } else {
                        binding.binding.status.text = data.localFixture.thirdStatus.toString()

                    }
                }
            }

        }


        // The listener captures this row's Fixture object. MatchDetailsFragment is built from it
        // at click time, so in-place changes made by updateLocalFixtures reach it.
        binding.binding.root.setOnClickListener {


            HomeFragment.positionOfLeague = h.bindingAdapterPosition
            (context as MainActivity).addDetailsFragment(
                MatchDetailsFragment.newInstance(data),
                true,
                "container_details",
                true
            )

        }

    }


    // Falls back to the first entry when the league is not listed
    private fun getLocalResourceIndex(id: Int): Int {

        // Linear search that returns the first matching index.
        val count = local_leaguesID.size

        for (i in 0 until count) {

            if (local_leaguesID[i] == id) {
                return i
            }
        }
        return 0
    }

    /**
     * Returns the first index in teams_ids that holds id, or -1 when the id is not listed.
     * setFixtureData relies on -1 to fall back to the feed name.
     */
    private fun getTeamNamesIndex(id: Int): Int {
        val count = teams_ids.size

        for (i in 0 until count) {

            if (teams_ids[i] == id) {
                return i
            }
        }
        return -1
    }


    /**
     * Only isHeader decides the view type. Local and remote matches share the FIXTURE layout.
     */
    override fun getItemViewType(position: Int): Int {


        return if (data!![position].isHeader) {

            HEADER

        } else {

            FIXTURE

        }
    }

    /**
     * An empty list returns early, before any refresh. Items already in data (by Fixture equality)
     * are dropped. Equal items inside toAdd are only checked against data, so all of them are
     * appended.
     */
    fun addItems(toAdd: ArrayList<Fixture>) {
        if (toAdd.isEmpty()) return
        val filteredItems = arrayListOf<Fixture>()

        toAdd.forEach {
            if (data?.contains(it) != true)
                filteredItems.add(it)
        }

        if (data == null)
            data = ArrayList()
        data!!.addAll(filteredItems)
        // The whole list is redrawn even when items were only appended.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateLiveScores(liveFixtures: ArrayList<Fixture>) {

        // Matching non-header rows that are not local fixtures are replaced wholesale by id. The
        // cost is rows times updates, followed by a full refresh.
        liveFixtures.forEach { theUpdate ->


            data!!.forEachIndexed { index, old ->

            if (!old.isHeader && !old.isLocalFixture) {
                // Every remote row with a matching id is replaced, so duplicates of one id all
                // receive the update, and the rows keep their positions.
                if(old.id == theUpdate.id){

                    // Setting an element by index does not change the list's size, so doing it
                    // inside forEachIndexed does not disturb the iteration.
                    data!![index] = theUpdate

                }
            }
        }

        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateLocalFixtures(localFixturesToUpdate: ArrayList<LocalFixture>) {
        // Only the nested localFixture of rows with a matching thirdId is swapped. The Fixture
        // object stays in place, so listeners that captured it see the new data.
        localFixturesToUpdate.forEach { updatedFixture ->

            data!!.forEachIndexed { index, master ->
                if (!data!![index].isHeader) {
                    if (data!![index].isLocalFixture) {
                        if (data!![index].localFixture.thirdId == updatedFixture.thirdId) {
                            data!![index].localFixture = updatedFixture
                        }
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Throws if data is still null, for example before addItems has ever run on an adapter
        // constructed with null.
        return data!!.size
    }
}
