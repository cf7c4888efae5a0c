/*
 * A header view that inflates a row with title, difficulty and detail into itself and fills them
 * from XML attributes. Each property is an observable delegate that updates its TextView and
 * invalidates the view. Difficulty also controls layout: an empty value hides its view and centers
 * the title. The TextViews are looked up in init before any property is assigned, because the
 * delegates write into them. With a null context, nothing is inflated and later assignments would
 * throw on the unset lateinit views.
 */
package com.ellalix.board.game.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ellalix.board.game.R
import com.ellalix.board.game.utils.extensions.formatWithHtml
import kotlin.properties.Delegates

class DetailSectionHeaderText(context: Context?, attrs: AttributeSet?): LinearLayout(context, attrs) {

    private lateinit var titleView: TextView
    private lateinit var difficultyView: TextView
    private lateinit var detailView: TextView

    var title: String by Delegates.observable(""){ _, _, newValue ->
        titleView.text = newValue
        invalidate()
    }

    var difficulty: String by Delegates.observable(""){ _, _, newValue ->
        difficultyView.text = newValue
        // The exact empty string, which is also the fallback for a missing XML attribute, hides
        // the difficulty view and centers the title horizontally.
        if(newValue == ""){
            difficultyView.visibility = View.GONE
            titleView.gravity = Gravity.CENTER_HORIZONTAL
        }
        else {
            // A non-empty value only makes the view visible again and does not change the title's
            // gravity.
            difficultyView.visibility = View.VISIBLE
        }
        invalidate()
    }

    var detail: String by Delegates.observable(""){ _, _, newValue ->
        detailView.text = newValue.formatWithHtml()
        invalidate()
    }

    init {
        context?.let {
            val view = View.inflate(it, R.layout.row_detail_header_text, this)

            titleView = view.findViewById(R.id.tv_activity_detail_section_header_title)
            difficultyView = view.findViewById(R.id.tv_activity_detail_section_header_difficulty)
            detailView = view.findViewById(R.id.tv_activity_detail_section_header_details)

            // The indices below are positions in the DetailSectionHeaderText styleable array.
            val attributes = it.obtainStyledAttributes(attrs, R.styleable.DetailSectionHeaderText)

            // Missing attributes become empty strings, so a layout that omits difficulty gets a
            // hidden difficulty view from the assignment that follows.
            title = attributes.getString(R.styleable.DetailSectionHeaderText_title) ?: ""
            difficulty = attributes.getString(R.styleable.DetailSectionHeaderText_difficulty) ?: ""
            detail = attributes.getString(R.styleable.DetailSectionHeaderText_detail) ?: ""

            attributes.recycle()
        }
    }

}
