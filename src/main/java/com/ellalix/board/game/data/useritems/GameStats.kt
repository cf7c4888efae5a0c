/*
 * Groups count-and-average figures for all items, base games and expansions, plus a UserCounts
 * value.
 */
package com.ellalix.board.game.data.useritems

data class GameStats (
    var all: CountAndAverage,
    var boardgame: CountAndAverage,
    var expansion: CountAndAverage,
    var gamesCounts: UserCounts
)
