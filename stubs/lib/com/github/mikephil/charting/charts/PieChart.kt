// Plain stand-in, written for this project, for the MPAndroidChart PieChart view: it holds the
// given PieData and draws its slices as arcs in the data set's colours (a ring when the hole is
// on), with the description text.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import kotlin.math.min

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var data: PieData? = null
    var description = Description()
    val legend = Legend()
    var isTouchEnabled = true
    var isDrawHoleEnabled = true
    /** Hole radius in percent of the pie radius. */
    var holeRadius = 50f
    var transparentCircleRadius = 55f
    /** Start angle of the first slice, in degrees clockwise from 3 o'clock. */
    var rotationAngle = 270f
    var isUsePercentValuesEnabled = false
        private set
    private var centerTextRadius = 100f
    /** Kept only: the stand-in draws no centre text. */
    val centerTextRadiusPercent: Float get() = centerTextRadius

    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()

    fun setUsePercentValues(enabled: Boolean) {
        isUsePercentValuesEnabled = enabled
    }

    fun setCenterTextRadiusPercent(percent: Float) {
        centerTextRadius = percent
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = isTouchEnabled && super.onTouchEvent(event)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dataSet = data?.dataSet ?: return
        val total = dataSet.entries.sumOf { it.value.toDouble() }.toFloat()
        val radius = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f
        if (total > 0f && radius > 0f && dataSet.colors.isNotEmpty()) {
            val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
            val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
            // With the hole on, each slice is a stroke as wide as the ring, centred on the ring.
            val ring = if (isDrawHoleEnabled) radius * (1f - holeRadius / 100f) else radius
            val arcRadius = radius - if (isDrawHoleEnabled) ring / 2f else 0f
            oval.set(cx - arcRadius, cy - arcRadius, cx + arcRadius, cy + arcRadius)
            slicePaint.style = if (isDrawHoleEnabled) Paint.Style.STROKE else Paint.Style.FILL
            slicePaint.strokeWidth = ring
            var angle = rotationAngle
            dataSet.entries.forEachIndexed { i, entry ->
                val sweep = 360f * entry.value / total
                slicePaint.color = dataSet.colors[i % dataSet.colors.size]
                canvas.drawArc(oval, angle, sweep, !isDrawHoleEnabled, slicePaint)
                angle += sweep
            }
        }
        val text = description.text
        if (description.isEnabled && text.isNotEmpty()) {
            textPaint.textSize = description.textSize * resources.displayMetrics.density
            textPaint.textAlign = Paint.Align.RIGHT
            canvas.drawText(
                text,
                description.x ?: (width - paddingRight).toFloat(),
                description.y ?: (height - paddingBottom).toFloat(),
                textPaint
            )
        }
    }
}
