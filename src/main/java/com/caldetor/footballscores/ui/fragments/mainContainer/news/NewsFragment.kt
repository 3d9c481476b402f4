/*
 * Shows a paged news list that can be filtered by a championship and a club. A category passed in
 * the arguments fixes the filter. Without one, championships are fetched from the API and offered
 * in a bottom-sheet dialog. Picking a championship enables a second sheet built from its
 * sub-categories. Every pick ends in viewModel.setFilter. observeResponse feeds the view model's
 * paging flow into the adapter, and item taps open the details screen through MainActivity.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caldetor.footballscores.R
import com.caldetor.footballscores.databinding.FragmentNewsBinding
import com.caldetor.footballscores.ui.MainActivity
import com.caldetor.footballscores.ui.fragments.mainContainer.news.details.NewsDetailsFragment
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.Category
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.NewsModel
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.SubCategory
import com.caldetor.footballscores.utils.ApiClient
import com.caldetor.footballscores.utils.AuthUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class NewsFragment() : Fragment(R.layout.fragment_news), OnNewClickListener {
    /**
     * Stores the values in the arguments bundle rather than in fields, so they survive when the
     * system recreates the fragment through the no-argument constructor.
     */
    constructor(categoryID: Int?, categoryName: String?, leagueLogoUrl: String?) : this() {
        arguments = bundleOf("categoryID" to categoryID, "categoryName" to categoryName, "leagueLogoUrl" to leagueLogoUrl)
    }
    /**
     * Read with get and a nullable cast because bundleOf can hold a null Int. Null means no fixed
     * category, which switches on the championship filter UI.
     */
    private val categoryID by lazy { arguments?.get("categoryID") as Int? }
    private val categoryName by lazy { arguments?.getString("categoryName") }
    private val leagueLogoUrl by lazy { arguments?.getString("leagueLogoUrl") }
    lateinit var binding: FragmentNewsBinding
    internal val viewModel: NewsViewModel by viewModels()
    internal val adapter: NewsPagingAdapter by lazy { NewsPagingAdapter(this) }
    private lateinit var dialogCategory: BottomSheetDialog
    private lateinit var dialogSubCategories: BottomSheetDialog
    /**
     * Championship last picked in the sheet: 0 for the "All" entry, null before any pick. The club
     * button and onSubCategorySelected both read it.
     */
    private var currentCategoryID: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The token is set before setFilter and observeResponse run below.
        viewModel.setToken(AuthUtils.getToken(requireContext()))
        // Both dialogs must exist before any click listener or the getCategories callback touches
        // them; reading a lateinit field earlier would throw.
        dialogCategory = BottomSheetDialog(requireContext())
        dialogSubCategories = BottomSheetDialog(requireContext())
        // With a fixed category, only the category filter is applied, the header shows its name
        // and logo, and the filter row is hidden. Otherwise the header is hidden and the
        // championship list is loaded.
        if (categoryID != null) {
            viewModel.setFilter(categoryID, null)
            binding.leagueNameTextView.text = categoryName
            leagueLogoUrl?.let {
                Glide.with(this).load(it).into(binding.logoImageView)
            }
            binding.filterLayout.visibility = View.GONE

        } else {
            binding.customToolbar.visibility=View.GONE
            getCategories()
        }
        binding.newsRecyclerView.adapter = adapter
        // The empty message appears only once the refresh has finished loading and the adapter has
        // zero items. While a load is running or has failed, the list stays visible.
        adapter.addLoadStateListener { loadStates ->
            val isListEmpty = loadStates.refresh is LoadState.NotLoading && adapter.itemCount == 0
            binding.noNewsTextView.isVisible = isListEmpty
            binding.newsRecyclerView.isVisible = !isListEmpty
        }
        observeResponse()
        binding.championshipFilterTextView.setOnClickListener {
            dialogCategory.show()
        }
        binding.clubFilterTextView.setOnClickListener {
            // Looks up the picked championship in the list cached by getCategories. The club
            // button is only made visible after a non-zero championship is picked.
            val selectedCategory =
                viewModel.getAllCategories().value?.find { it.id == currentCategoryID }!!
            val subCategories = selectedCategory.sub_categories
            if (subCategories.isNotEmpty())
                showSubCategoriesDialog(subCategories)
            else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.no_clubs_available_for_this_championship),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
        binding.iconsImageView.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        // adapter.refresh reloads the pages from the start. The spinner is cleared at once instead
        // of waiting for the new load state.
        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            binding.swipeRefreshLayout.isRefreshing = false

        }
    }

    private fun observeResponse() {
        lifecycleScope.launch {
            // Collection runs while the view is at least STARTED. It is cancelled on stop and
            // restarted on the next start, and submitData suspends until a newer emission replaces
            // it.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getNewsPagingFlow().collect { pagingData ->
                    adapter.submitData(pagingData)
                }
            }
        }
    }

    private fun getCategories() {
        lifecycleScope.launch {
            try {
                // A failed response, or a missing body or data field, is ignored without a
                // message, and the championship sheet then gets no content.
                val response = ApiClient.authService.getCategories()
                if (response.isSuccessful) {
                    response.body()?.data?.let { categories ->
                        viewModel.getAllCategories().value=categories
                        showCategoriesDialog(categories)
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine simply stops when its scope ends,
                // instead of showing the error toast.
                if (e is CancellationException) throw e
                Log.e("appEE", "getCategories ex: ${e.message}")
                Toast.makeText(requireContext(), "Error fetching categories", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun showCategoriesDialog(categories: List<Category>) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_filter_list, null)
        // The content is set here, but the sheet is only shown when the championship filter is
        // tapped.
        dialogCategory.setContentView(view)

        // The sheet resizes when the keyboard opens for the search field, so the keyboard does not
        // cover the list.
        dialogCategory.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val filterRecyclerView: RecyclerView = view.findViewById(R.id.filterRecyclerView)
        // This fragment is passed in; its onCategorySelected override handles picks.
        val filterCategoriesAdapter = CategoriesAdapter(this)
        filterRecyclerView.adapter = filterCategoriesAdapter
        filterRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // An "All" entry with id 0 goes first and clears the filter
        val updatedCategories = mutableListOf(Category(0, getString(R.string.all))).apply {
            addAll(categories)
        }
        filterCategoriesAdapter.differ.submitList(updatedCategories)

        val searchEditText: EditText = view.findViewById(R.id.searchEditText)
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit filters the full list again, "All" included, so deleting characters
                // brings entries back.
                filterCategories(s.toString(), updatedCategories, filterCategoriesAdapter)
            }
        })
    }

    private fun showSubCategoriesDialog(subCategories: List<SubCategory>) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_filter_list, null)
        // A fresh dialog is built on every tap, unlike the championship sheet, so its content
        // always matches the championship picked at that moment.
        dialogSubCategories = BottomSheetDialog(requireContext())
        dialogSubCategories.setContentView(view)
        dialogSubCategories.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val filterRecyclerView: RecyclerView = view.findViewById(R.id.filterRecyclerView)
        val filterCategoriesAdapter = SubCategoriesAdapter(this)
        filterRecyclerView.adapter = filterCategoriesAdapter
        filterRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Entry with id 0 goes first; onSubCategorySelected treats 0 as clearing the club filter.
        val updatedSubCategories = mutableListOf(SubCategory(0, getString(R.string.all))).apply {
            addAll(subCategories)
        }
        filterCategoriesAdapter.differ.submitList(updatedSubCategories)

        val searchEditText: EditText = view.findViewById(R.id.searchEditText)
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filterSubCategories(s.toString(), updatedSubCategories, filterCategoriesAdapter)
            }
        })
        dialogSubCategories.show()
    }

    /**
     * Case-insensitive substring match, and an empty query returns the full list. For example,
     * "prem" keeps "Premier League" but drops "All" unless its label contains "prem".
     */
    private fun filterCategories(
        query: String,
        fullList: List<Category>,
        adapter: CategoriesAdapter
    ) {
        val filteredList = if (query.isEmpty()) {
            fullList
        } else {
            fullList.filter { category ->
                category.name.contains(query, ignoreCase = true)
            }
        }
        adapter.differ.submitList(filteredList)
    }

    /**
     * Same matching as filterCategories, applied to the club sheet.
     */
    private fun filterSubCategories(
        query: String,
        fullList: List<SubCategory>,
        adapter: SubCategoriesAdapter
    ) {
        val filteredList = if (query.isEmpty()) {
            fullList
        } else {
            fullList.filter { subCategory ->
                subCategory.name.contains(query, ignoreCase = true)
            }
        }
        adapter.differ.submitList(filteredList)
    }
    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * MainActivity.
     */
    override fun onNewClicked(newsModel: NewsModel) {
        val fragment = NewsDetailsFragment.newInstance(newsModel)
        (requireActivity() as MainActivity).addDetailsFragment(
            fragment,
            true,
            "newsDetails",
            true
        )
    }

    /**
     * currentCategoryID is stored first, so later club lookups and club picks refer to this
     * championship. Any non-zero pick resets the club filter to null and the button label to
     * "Club". The "All" pick clears both filters and hides the club button.
     */
    override fun onCategorySelected(category: Category) {
        currentCategoryID = category.id
        if (category.id!=0) {
            viewModel.setFilter(category.id,null)
            binding.championshipFilterTextView.text = category.name
            binding.clubFilterTextView.visibility = View.VISIBLE
            binding.clubFilterTextView.text = getString(R.string.club)
        }else{
            viewModel.setFilter(null,null)
            binding.championshipFilterTextView.text = getString(R.string.championship_filter)
            binding.clubFilterTextView.visibility = View.GONE
            binding.clubFilterTextView.text = getString(R.string.club)
        }
        // Runs after both branches and overrides the VISIBLE set above. A championship without
        // clubs never shows the club button.
        if (category.sub_categories.isEmpty()) {
            binding.clubFilterTextView.visibility = View.GONE
        }
        dialogCategory.dismiss()
    }

    /**
     * The championship filter is kept. Id 0 clears only the club part, while any other id narrows
     * the results to that club.
     */
    override fun onSubCategorySelected(subCategory: SubCategory) {
        if (subCategory.id==0) {
            viewModel.setFilter(currentCategoryID, null)
            binding.clubFilterTextView.text = getString(R.string.club)

        }else {
            viewModel.setFilter(currentCategoryID, subCategory.id)
            binding.clubFilterTextView.text = subCategory.name
        }
        dialogSubCategories.dismiss()
    }
}
