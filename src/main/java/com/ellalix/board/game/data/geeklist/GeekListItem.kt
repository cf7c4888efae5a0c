/*
 * Holds one geek list entry: the referenced object, its poster, dates, thumbs, image id and body.
 */
package com.ellalix.board.game.data.geeklist

data class GeekListItem(
    var id: Int,
    var objecttype: String,
    var subtype: String,
    var objectid: Int,
    var objectname: String,
    var username: String,
    var postdate: String,
    var editdate: String,
    var thumbs: Int,
    var imageid: Int,
    var body: String
)
