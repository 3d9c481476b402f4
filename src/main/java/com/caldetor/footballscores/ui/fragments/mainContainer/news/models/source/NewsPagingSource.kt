/*
 * Feeds the Paging library news items from ApiService.getNews, one numbered page per request,
 * optionally narrowed by category and subcategory ids. load maps each response to a page with
 * neighbouring keys or to an error, and getRefreshKey picks the page to reload after invalidation.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news.models.source

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.caldetor.footballscores.ui.fragments.ApiService
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.NewsModel

class NewsPagingSource(
    private val api: ApiService,
    private val token: String,
    private val categoryId: Int? = null,
    private val subCategoryId: Int? = null
) : PagingSource<Int, NewsModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewsModel> {
        return try {
            // The first load has no key, so paging starts at page 1.
            val pageNumber = params.key ?: 1

            val response = api.getNews(
                token = token,
                page = pageNumber,
                category_id = categoryId,
                sub_category_id = subCategoryId
            )

            if (response.isSuccessful) {
                val newsData = response.body()?.data
                val newsItems = newsData?.data ?: emptyList()

                // With last_page 3, page 2 gets keys 1 and 3, and page 3 gets 2 and no next key; a
                // missing body or last_page counts as 0, which ends paging.
                LoadResult.Page(
                    data = newsItems,
                    prevKey = if (pageNumber == 1) null else pageNumber - 1,
                    nextKey = if (pageNumber < (newsData?.last_page ?: 0)) pageNumber + 1 else null
                )
            } else {
                LoadResult.Error(Exception("API error"))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, NewsModel>): Int? {
        // anchorPosition is an item index: the refresh reloads the page number holding that item.
        return state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // A page whose prevKey is 2 is page 3; the first page has no prevKey, so its nextKey
            // of 2 minus 1 gives 1.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }
}
