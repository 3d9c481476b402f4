/*
 * Draws thin separators over a RecyclerView after its rows are painted. The colour is resolved
 * once, when the decoration is built.
 */
package com.caldetor.footballscores.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldetor.footballscores.R

/**
 * Draws a one-pixel line under every row but the last.
 */
class SimpleDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.light_gray) }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // childCount counts only attached views, so the skipped child is the last visible one.
        // With zero or one child the range is empty.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val top = child.bottom.toFloat()
            // The line runs across the padded width and is one pixel tall, starting at the child's
            // layout bottom.
            canvas.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + 1, paint)
        }
    }
}
