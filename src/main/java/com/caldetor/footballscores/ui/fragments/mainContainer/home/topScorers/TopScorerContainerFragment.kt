/*
 * Shows a league's top goal scorers and top assist providers in two tabs. When the view is created
 * it reads the league and season from the arguments and fires one goals request and one assists
 * request per configured page through TopScorersClient. It then shows a progress bar while they
 * run. Each Retrofit callback appends its players to a shared raw list under that list's lock and
 * then bumps a shared counter. When the counter reaches the expected total, the raw lists become
 * sorted PlayerStats lists that are handed, on the UI thread, to a pager with one tab each.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.topScorers

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.caldetor.footballscores.R
import com.caldetor.footballscores.data.entity.TopScoresResponse
import com.caldetor.footballscores.data.entity.topScorers.PlayerStats
import com.caldetor.footballscores.data.entity.topScorers.TopScorersResponseData
import com.caldetor.footballscores.data.structure.FixtureLeague
import com.caldetor.footballscores.databinding.FragmentTopScorerContainerBinding
import com.caldetor.footballscores.ui.base.MonitorBaseFragment
import com.caldetor.footballscores.utils.TextUtils
import com.caldetor.footballscores.utils.TopScorersClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TopScorerContainerFragment : MonitorBaseFragment() {

    private lateinit var binding: FragmentTopScorerContainerBinding
    private lateinit var league: FixtureLeague

    // Se mantienen las listas originales para procesar los datos finales
    private val goalScorersRaw = mutableListOf<TopScorersResponseData>()
    /**
     * Both raw lists are locked on themselves for every addAll and clear, since each is written
     * from the network callbacks.
     */
    private val assistScorersRaw = mutableListOf<TopScorersResponseData>()

    // Control de carga interna
    private var requestsFinished = 0
    /**
     * Number of callbacks to wait for, set in onViewCreated and compared against requestsFinished,
     * which is only read and changed while holding the fragment's own lock.
     */
    private var totalRequests = 0
    private var seasonID: Long = 0

    // Lista de páginas a consultar
    private val pagesToFetch = listOf(1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTopScorerContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Obtener argumentos
        league = requireArguments().getSerializable("league") as FixtureLeague
        // Both keys must match the ones newInstance writes; a missing "league" argument makes the
        // cast throw, while a missing seasonID reads as 0.
        seasonID = requireArguments().getLong("seasonID")

        // Calculamos el total de peticiones: (Goals + Assists) por cada página configurada
        totalRequests = pagesToFetch.size * 2
        // The fragment instance outlives its view, so the counter and lists are reset here;
        // otherwise a recreated view would mix in leftover players, or start the count above the
        // total and never match it exactly.
        synchronized(this) { requestsFinished = 0 }
        synchronized(goalScorersRaw) { goalScorersRaw.clear() }
        synchronized(assistScorersRaw) { assistScorersRaw.clear() }

        // Iniciar peticiones en segundo plano (fire & forget)
        pagesToFetch.forEach { page ->
            fetchGoalScorers(seasonID, page)
            // Both calls only enqueue, so setLeagueData and the progress bar below run before any
            // result comes back through the callbacks.
            fetchAssistScorers(seasonID, page)
        }

        setLeagueData()
        binding.loadingProgressBar.isVisible = true
    }

    override fun onListSuccess(serviceID: Int, result: List<*>) {
        // Requerida por la clase padre; no se usa aquí.
    }

    private fun setLeagueData() = with(binding) {
        Glide.with(requireContext())
            .load(league.image_path)
            .placeholder(R.drawable.logo)
            .into(leagueImageView)

        leagueNameTextView.text = TextUtils.getLocalizedLeagueName(requireContext(), league.id)

        backImageView.setOnClickListener {
            // Pops the activity's back stack rather than a child manager, which leaves this
            // screen.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    // --- LOGICA RETROFIT ---

    private fun fetchGoalScorers(seasonId: Long, page: Int) {
        TopScorersClient.getInstance()
            .getTopGoalsScorers(seasonId, page)
            .enqueue(object : Callback<TopScoresResponse> {
                override fun onResponse(
                    call: Call<TopScoresResponse>,
                    response: Response<TopScoresResponse>
                ) {
                    // Non-2xx responses go to handleError; a successful response with no body or
                    // no data adds nothing but still counts as finished.
                    if (response.isSuccessful) {
                        response.body()?.data?.let { players ->
                            synchronized(goalScorersRaw) {
                                goalScorersRaw.addAll(players)
                            }
                        }
                    } else {
                        handleError(page, response.errorBody()?.string())
                    }
                    // Reached on the success and the HTTP error paths alike, so each request adds
                    // exactly one to the counter whatever its outcome.
                    onRequestFinished()
                }

                // Network or parsing failures only log and count; unlike HTTP errors they show no
                // toast.
                override fun onFailure(call: Call<TopScoresResponse>, t: Throwable) {
                    Log.e("TopScorerFragment", "onFailure goals for page $page", t)
                    onRequestFinished()
                }
            })
    }

    private fun fetchAssistScorers(seasonId: Long, page: Int) {
        TopScorersClient.getInstance()
            .getTopAssistsScorers(seasonId, page)
            .enqueue(object : Callback<TopScoresResponse> {
                override fun onResponse(
                    call: Call<TopScoresResponse>,
                    response: Response<TopScoresResponse>
                ) {
                    // Same flow as the goals callback, but players go into assistScorersRaw.
                    if (response.isSuccessful) {
                        response.body()?.data?.let { players ->
                            synchronized(assistScorersRaw) {
                                assistScorersRaw.addAll(players)
                            }
                        }
                    } else {
                        handleError(page, response.errorBody()?.string())
                    }
                    onRequestFinished()
                }

                override fun onFailure(call: Call<TopScoresResponse>, t: Throwable) {
                    Log.e("TopScorerFragment", "onFailure assists for page $page", t)
                    onRequestFinished()
                }
            })
    }

    private fun handleError(page: Int, errorBody: String?) {
        Log.e("TopScorerFragment", "Error page $page: $errorBody")
        // If activity is already null nothing is shown; requireContext throws once the fragment
        // has detached, and the empty catch swallows that.
        activity?.runOnUiThread {
            try {
                Toast.makeText(requireContext(), "Error fetching data", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) { /* Ignorar si la vista ya no existe */
            }
        }
    }

    private fun onRequestFinished() {
        synchronized(this) {
            // With one page the total is 1 × 2 = 2, so whichever of the two callbacks arrives
            // second triggers processing, and that processing runs while still holding this lock.
            requestsFinished++
            if (requestsFinished == totalRequests) {
                // Goal entries become PlayerStats with assists = 0 and assist entries get goals =
                // 0. Each list is sorted by its own total in descending order, so totals 9, 15, 12
                // become 15, 12, 9. The assists list then keeps at most its first 20 entries.
                processAndSubmitData()
            }
        }
    }

    // --- PROCESAMIENTO DE DATOS ---

    private fun processAndSubmitData() {
        // Mapeo de goles
        val goalScorers = goalScorersRaw.map { player ->
            PlayerStats(
                playerId = player.player_id,
                playerName = player.player.display_name,
                player_image = player.player.image_path,
                teamName = player.participant.name,
                teamLogo = player.participant.image_path,
                goals = player.total,
                assists = 0
            )
        }.sortedByDescending { it.goals }

        // Mapeo de asistencias
        val assistScorers = assistScorersRaw.map { player ->
            PlayerStats(
                playerId = player.player_id,
                playerName = player.player.display_name,
                player_image = player.player.image_path,
                teamName = player.participant.name,
                teamLogo = player.participant.image_path,
                goals = 0,
                assists = player.total
            )
        }
            .sortedByDescending { it.assists }
            .take(20) // Límite al top 20

        // Actualizar UI en el hilo principal
        activity?.runOnUiThread {
            // Skips the UI update when the fragment is no longer added, for example after the user
            // left the screen during loading.
            if (!isAdded) return@runOnUiThread
            binding.loadingProgressBar.isVisible = false

            // The no-data message appears only when both lists are empty; one non-empty list is
            // enough to show the tabs, with the other tab's list left empty.
            if (goalScorers.isNullOrEmpty() && assistScorers.isNullOrEmpty()) {
                binding.noDataTextView.visibility = View.VISIBLE
                binding.viewPager.visibility = View.GONE
            } else {
                binding.noDataTextView.visibility = View.GONE
                // A new adapter is built with the final lists; each page gets its data when the
                // pager creates that page.
                val adapter = TopScorersPagerAdapter(this, goalScorers, assistScorers)
                binding.viewPager.adapter = adapter

                // Tab titles must follow the adapter's positions: 0 is goals and 1 is assists.
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    tab.text = when (position) {
                        0 -> getString(R.string.goals)
                        1 -> getString(R.string.player_assists)
                        else -> ""
                    }
                }.attach()
            }
        }
    }

    companion object {
        fun newInstance(league: FixtureLeague, seasonID: Long): TopScorerContainerFragment {
            val fragment = TopScorerContainerFragment()
            val args = Bundle()
            args.putSerializable("league", league)
            args.putLong("seasonID", seasonID)
            fragment.arguments = args
            return fragment
        }
    }
}
