/*
 * Models one review entry with its link, identifiers, state, subtype and image id stored as
 * strings.
 */
package com.ellalix.board.game.data.reviews

data class Items (
    var url: String,
    var name: String,
    var postdate: String,
    var linkid: String,
    var linktype: String,
    var objecttype: String,
    var objectid: String,
    var itemstate: String,
    var rep_imageid: String,
    var subtype: String,
    var links: LinkObject,
    var href: String
)
