/*
 * Callbacks a news screen implements: the adapter reports a tapped article through onNewClicked,
 * and the other two report a chosen sub-category or category.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news

import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.Category
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.NewsModel
import com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response.SubCategory

interface OnNewClickListener {
    fun onNewClicked(item: NewsModel)
    fun onSubCategorySelected(subCategory: SubCategory)
    fun onCategorySelected(category: Category)
}
