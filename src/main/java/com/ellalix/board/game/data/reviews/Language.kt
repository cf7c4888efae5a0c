package com.ellalix.board.game.data.reviews

/**
 * Nothing reads its field; it only lets Gson fill LinkObject.languages.
 */
data class Language (
    var name: String
)
