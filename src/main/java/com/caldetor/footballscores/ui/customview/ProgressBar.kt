package com.caldetor.footballscores.ui.customview

import android.content.Context
import android.util.AttributeSet

/**
 * The app's loading spinner: an indeterminate platform progress bar.
 */
class ProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : android.widget.ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
    }
}
