package com.ellalix.board.game.utils.extensions

import androidx.core.text.HtmlCompat
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Parses the string as HTML in legacy mode, so entities are decoded and tags become spans.
 */
fun String.formatWithHtml(): CharSequence =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * The average of total over count, or 0 when there is nothing to divide by.
 */
fun divZeroCheck(total: Double, count: Int): Double =
    if (count == 0) 0.0 else total / count

/**
 * Rounds HALF_UP to the given number of decimals. Building from the value's text keeps the digits
 * as shown, as the rating charts do.
 */
fun formatDecimals(value: Double, decimals: Int): String =
    BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toString()
