/*
 * A LinearLayout row that inflates a layout with an icon and a text view, then keeps them in step
 * with two observable properties. Setting icon loads that drawable resource and setting rowtext
 * sets the label, and each setter redraws the row. The init block finds both views before it reads
 * the XML attributes, because the observers touch the lateinit views and would throw if these were
 * still unset.
 */
package com.ellalix.board.game.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.ellalix.board.game.R
import kotlin.properties.Delegates

class SettingsClickableImageTextRow(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private lateinit var iconImageView: ImageView
    private lateinit var rowTextView: TextView

    /**
     * The observer runs only on assignment, so the initial 0 is never loaded as a drawable; if
     * context is null, a new value is stored but not shown.
     */
    var icon: Int by Delegates.observable(0) { _, _, newValue ->
        if (context != null) {
            iconImageView.setImageDrawable(AppCompatResources.getDrawable(context, newValue))
            invalidate()
        }
    }

    var rowtext: String by Delegates.observable("") { _, _, newValue ->
        rowTextView.text = newValue
        invalidate()
    }

    // Runs after the delegates above exist, so setting icon/rowtext here updates the views
    init {
        context?.apply {
            val view = inflate(
                this,
                R.layout.row_settings_image_text,
                this@SettingsClickableImageTextRow
            )

            iconImageView = view.findViewById(R.id.row_icon)
            rowTextView = view.findViewById(R.id.row_text)

            // Reads the icon and rowtext entries of the styleable by their indices.
            context.obtainStyledAttributes(attrs, R.styleable.SettingsClickableImageTextRow).let {
                // Falls back to the gears drawable when the attribute is absent.
                icon = it.getResourceId(R.styleable.SettingsClickableImageTextRow_icon, R.drawable.gears)
                // getString gives null when the attribute is missing, which is replaced by
                // "Default".
                rowtext = it.getString(R.styleable.SettingsClickableImageTextRow_rowtext) ?: "Default"
                // The TypedArray is recycled only after both values have been read from it.
                it.recycle()
            }
        }
    }
}
