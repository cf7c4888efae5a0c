/*
 * Parcelable record of one episode's name, post date, enclosure link and nested item list.
 */
package com.ellalix.board.game.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Podcast(var episode_postdate: String, var enclosure_link: String, var name: String, var links: PodcastList) : Parcelable
