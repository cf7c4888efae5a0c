// Plain stand-in, written for this project, for the MPAndroidChart chart description: a text drawn
// at a position in pixels (or the bottom right corner when none is set), its size in dp.
package com.github.mikephil.charting.components

class Description {
    var text: String = ""
    var isEnabled: Boolean = true
    var textSize: Float = 8f
    var x: Float? = null
        private set
    var y: Float? = null
        private set

    fun setPosition(x: Float, y: Float) {
        this.x = x
        this.y = y
    }
}
