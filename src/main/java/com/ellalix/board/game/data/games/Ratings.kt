/*
 * Groups rating values, each a nullable ObjectValue except ranks, which holds a Ranks wrapper; any
 * field may be absent after parsing, so readers must check for null.
 */
package com.ellalix.board.game.data.games

import com.ellalix.board.game.data.ObjectValue

data class Ratings(
        var usersrated: ObjectValue?,

        var average: ObjectValue?,

        var bayesaverage: ObjectValue?,

        var ranks: Ranks?,

        var stddev: ObjectValue?,

        var median: ObjectValue?,

        var owned: ObjectValue?,

        var trading: ObjectValue?,

        var wanting: ObjectValue?,

        var wishing: ObjectValue?,

        var numcomments: ObjectValue?,

        var numweights: ObjectValue?,

        var averageweight: ObjectValue?
)
