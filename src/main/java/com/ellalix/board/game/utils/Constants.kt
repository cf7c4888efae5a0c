/*
 * Holds shared constants: BoardGameGeek site and API base URLs, query values, HTTP status codes,
 * plain numeric values and a difficulty scale that maps display text to weights.
 */
package com.ellalix.board.game.utils

class Constants {
    /**
     * Declared in the companion so each value is a compile-time constant read as Constants.NAME
     * without creating an instance.
     */
    companion object {
        const val URL_BGG_WEBSITE = "https://www.boardgamegeek.com"
        const val URL_API_VERSION_1 = "https://www.boardgamegeek.com/xmlapi"
        const val URL_API_VERSION_2 = "https://www.boardgamegeek.com/xmlapi2"
        const val URL_BGG_JSON_API = "https://www.boardgamegeek.com/api"

        const val URL_PRICE_WEBSITE = "https://www.boardgameprices.com"

        const val QUERY_PARAMETERS_BOARDGAME = "boardgame"
        const val QUERY_PARAMETERS_BOARDGAMEEXPANSION = "boardgameexpansion"

        /**
         * Kept as a String, unlike the numeric constants below.
         */
        const val DEFAULT_PAGE_SIZE = "25"

        const val LISTITEMS = "ListItems"

        const val HTTP_RESPONSE_CODE_OK = 200
        const val HTTP_RESPONSE_CODE_ACCEPTED = 202
        const val HTTP_RESPONSE_CODE_INFO = 203
        const val HTTP_RESPONSE_CODE_NO_CONTENT = 204

        const val ONE_HUNDRED = 100
        const val MAX_AGE = 10
        const val SIX = 6
        const val TEN = 10
        const val TWENTYNINE = 29
        const val THIRTY = 30
        const val FIFTYNINE = 59
        const val SIXTY = 60
        const val NINETYNINE = 99

        const val FLOAT10 = 10.0f
        const val FLOATFIVE = 5.0f
        const val FLOAT45 = 45f

        const val EIGHT = 8
    }

    /**
     * Each level pairs a label with an integer weight; weights rise by 75 from 150 to 375, and
     * HEAVY's 376 is one above MEDIUM_HEAVY's.
     */
    enum class DifficultyLevel(val displayName: String, val weight: Int) {
        LIGHT("Difficulty: Light", 150),
        MEDIUM_LIGHT("Difficulty: Medium-Light", 225),
        MEDIUM("Difficulty: Medium", 300),
        MEDIUM_HEAVY("Difficulty: Medium-Heavy", 375),
        HEAVY("Difficulty: Heavy", 376)
    }
}
