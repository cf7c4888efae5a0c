/*
 * A header view that inflates a title-and-link row into itself and fills its text from XML
 * attributes. Setting title or linkdisplay writes into the matching TextView through an observable
 * delegate and invalidates the view, while link is only stored. The init block must look up both
 * TextViews before those assignments run, because the delegates write into them. If context is
 * null, nothing is inflated and the lateinit views stay unset, so a later title or linkdisplay
 * assignment would throw.
 */
package com.ellalix.board.game.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ellalix.board.game.R
import com.ellalix.board.game.utils.extensions.formatWithHtml
import kotlin.properties.Delegates

class DetailSectionHeaderLink(context: Context?, attrs: AttributeSet?): LinearLayout(context, attrs) {

    private lateinit var titleView: TextView
    lateinit var linkView: TextView

    var title: String by Delegates.observable(""){ _, _, newValue ->
        titleView.text = newValue
        invalidate()
    }

    var link: String = ""

    var linkdisplay: String by Delegates.observable(""){ _, _, newValue ->
        linkView.text = newValue.formatWithHtml()
        invalidate()
    }

    init {
        context?.let {
            val view = View.inflate(it, R.layout.row_detail_header_link, this)

            titleView = view.findViewById(R.id.tv_activity_detail_section_header_link_title)
            linkView = view.findViewById(R.id.tv_activity_detail_section_header_link_name)

            // The indices below are positions in the DetailSectionHeaderLink styleable array.
            val attributes = it.obtainStyledAttributes(attrs, R.styleable.DetailSectionHeaderLink)

            // A missing attribute falls back to an empty string, which still runs the delegate and
            // clears the view.
            title = attributes.getString(R.styleable.DetailSectionHeaderLink_title) ?: ""
            link = attributes.getString(R.styleable.DetailSectionHeaderLink_link) ?: ""
            linkdisplay = attributes.getString(R.styleable.DetailSectionHeaderLink_linkdisplay) ?: ""

            // The TypedArray is recycled only after all three values have been read.
            attributes.recycle()
        }
    }


}
