/*
 * Holds the news list state. A filter pair in a state flow drives a paging flow that is rebuilt
 * for every new filter. That flow is cached in the view model scope, so collectors share the
 * loaded pages.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.Category
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.NewsModel
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.source.NewsPagingSource
import com.caldetor.footballscores.utils.ApiClient

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class NewsViewModel : ViewModel() {

    /**
     * Read whenever the paging factory builds a source, so a token set later applies only to
     * sources created after it.
     */
    private var token: String = ""

    fun setToken(value: String) {
        token = value
    }

    private val allCategories = MutableStateFlow<List<Category>>(emptyList())
    /**
     * Returns the mutable flow itself, so callers can both read and replace the list.
     */
    fun getAllCategories() = allCategories

    private val filterParams = MutableStateFlow<Pair<Int?, Int?>?>(null)

    /**
     * flatMapLatest drops the previous filter's pager when a new filter arrives. Starting from
     * null gives an unfiltered first pager.
     */
    private val newsPagingFlow = filterParams.flatMapLatest { params ->
        // No filter set yet means no category restriction
        val (selectedCategoryId, selectedSubCategoryId) = params ?: Pair<Int?, Int?>(null, null)
        Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                NewsPagingSource(
                    ApiClient.authService,
                    token,
                    selectedCategoryId,
                    selectedSubCategoryId
                )
            }
        ).flow

    }.cachedIn(viewModelScope)

    fun getNewsPagingFlow(): Flow<PagingData<NewsModel>> = newsPagingFlow

    fun setFilter(categoryId: Int?, subCategoryId: Int?) {
        // StateFlow skips equal values, so calling setFilter(3, null) twice rebuilds the pager
        // only once.
        filterParams.value = categoryId to subCategoryId
    }

}
