/*
 * Holds one item's collection flags (owned, previously owned, for trade, wanted and the rest) and
 * a last-modified string, and makes the whole record Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same layout: the eight flagged ints in constructor order,
 * then the string. A field added to one side must be added at the same position on the other, or
 * every later value is read shifted.
 */
package com.ellalix.board.game.data.useritems

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable with a default, so Status() with no arguments is valid and stands for
 * an item with no flags set.
 */
data class Status(
    var own: Int? = null ,
    var prevowned: Int? = null,
    var fortrade: Int? = null,
    var want: Int? = null,
    var wanttoplay: Int? = null,
    var wanttobuy: Int? = null,
    var wishlist: Int? = null,
    var preordered: Int? = null,
    var lastmodified: String? = null
) : Parcelable {

    // Each nullable Int is written as a presence flag (0/1) followed by the value when present
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The explicit cast is needed because a mutable property is not smart-cast to Int inside
        // the else branch.
        when (own) {
            null -> out.writeInt(0)
            else -> { out.writeInt(1);out.writeInt(own as Int)
                }
        }

        when (prevowned) {
            null -> out.writeInt(0)
            else -> { out.writeInt(1);out.writeInt(prevowned as Int)
            }
        }

        when (fortrade) {
            null -> out.writeInt(0)
            else -> { out.writeInt(1);out.writeInt(fortrade as Int)
            }
        }

        when (want) {
            null -> out.writeInt(0)
            else -> { out.writeInt(1);out.writeInt(want as Int)
            }
        }

        when (wanttoplay) {
            null -> out.writeInt(0)
            else -> { out.writeInt(1);out.writeInt(wanttoplay as Int)
            }
        }

        when (wanttobuy) {
            null -> out.writeInt(0)
            else -> { out.writeInt(1);out.writeInt(wanttobuy as Int)
            }
        }

        when (wishlist) {
            null -> out.writeInt(0)
            else -> { out.writeInt(1);out.writeInt(wishlist as Int)
            }
        }

        when (preordered) {
            null -> out.writeInt(0)
            else -> { out.writeInt(1);out.writeInt(preordered as Int)
            }
        }

        // writeString accepts null, so lastmodified needs no presence flag; readString returns it
        // last on the read side.
        out.writeString(lastmodified)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild a Status.
     */
    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            // Arguments are evaluated left to right, and each one reads a flag and then reads a
            // value only when the flag is nonzero; the ints 1,5,0,… give own=5 and prevowned=null.
            return Status(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }
}
