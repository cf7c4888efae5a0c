/*
 * A ViewPager whose swiping can be switched off: while paging is disabled, both touch callbacks
 * return false without calling the superclass, so drags never change the page.
 */
package com.ellalix.board.game.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet): ViewPager(context, attrs) {

    /**
     * Starts true, so the pager swipes normally until setPagingEnabled(false) is called.
     */
    private var enabledPaging = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if(enabledPaging) super.onTouchEvent(event) else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if(enabledPaging) super.onInterceptTouchEvent(event) else false
    }

    fun setPagingEnabled(enabled: Boolean) {
        enabledPaging = enabled
    }
}
