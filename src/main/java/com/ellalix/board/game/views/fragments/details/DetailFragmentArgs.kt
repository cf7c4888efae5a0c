/*
 * Holds the details screen's arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the fixed keys boardGameType, geekListItem, hotGamesItem and gameId. The
 * two writers store every key. The two readers restore "boardgame" or 0 when the string or integer
 * key is absent, and throw when either item key is absent. Each item's declared class is checked
 * by reflection for Parcelable or Serializable to pick how it is stored; any other class raises
 * UnsupportedOperationException. A key renamed in one writer or reader must change in all four.
 */
package com.ellalix.board.game.views.fragments.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ellalix.board.game.data.home.GeekListItem
import com.ellalix.board.game.data.home.HotGameItems
import java.io.Serializable

/**
 * Both items may be null, but fromBundle and fromSavedStateHandle still require their keys to be
 * present. The writers meet this by storing the key even when the value is null.
 */
data class DetailFragmentArgs(
  val geekListItem: GeekListItem?,
  val hotGamesItem: HotGameItems?,
  val boardGameType: String = "boardgame",
  val gameId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("boardGameType", this.boardGameType)
    // isAssignableFrom tests the declared class, not the held value, so the branch is fixed per
    // type. A null item is cast and stored as null under its key.
    if (Parcelable::class.java.isAssignableFrom(GeekListItem::class.java)) {
      result.putParcelable("geekListItem", this.geekListItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(GeekListItem::class.java)) {
      result.putSerializable("geekListItem", this.geekListItem as Serializable?)
    } else {
      // Reached only if GeekListItem is neither Parcelable nor Serializable. In that case every
      // conversion fails, not just this one.
      throw UnsupportedOperationException(GeekListItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(HotGameItems::class.java)) {
      result.putParcelable("hotGamesItem", this.hotGamesItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HotGameItems::class.java)) {
      result.putSerializable("hotGamesItem", this.hotGamesItem as Serializable?)
    } else {
      throw UnsupportedOperationException(HotGameItems::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // gameId is always written, so a default of 0 round-trips as 0 rather than being dropped.
    result.putInt("gameId", this.gameId)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read back exactly what is stored
   * here.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("boardGameType", this.boardGameType)
    if (Parcelable::class.java.isAssignableFrom(GeekListItem::class.java)) {
      result.set("geekListItem", this.geekListItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(GeekListItem::class.java)) {
      result.set("geekListItem", this.geekListItem as Serializable?)
    } else {
      throw UnsupportedOperationException(GeekListItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(HotGameItems::class.java)) {
      result.set("hotGamesItem", this.hotGamesItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HotGameItems::class.java)) {
      result.set("hotGamesItem", this.hotGamesItem as Serializable?)
    } else {
      throw UnsupportedOperationException(HotGameItems::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("gameId", this.gameId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailFragmentArgs {
      // Sets the class loader to this app's loader before any get. The Bundle can then rebuild the
      // app's own Parcelable item classes when they are unparcelled.
      bundle.setClassLoader(DetailFragmentArgs::class.java.getClassLoader())
      val __boardGameType : String?
      if (bundle.containsKey("boardGameType")) {
        __boardGameType = bundle.getString("boardGameType")
        if (__boardGameType == null) {
          throw IllegalArgumentException("Argument \"boardGameType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __boardGameType = "boardgame"
      }
      val __geekListItem : GeekListItem?
      if (bundle.containsKey("geekListItem")) {
        if (Parcelable::class.java.isAssignableFrom(GeekListItem::class.java) ||
            Serializable::class.java.isAssignableFrom(GeekListItem::class.java)) {
          // bundle.get returns an untyped value. The cast accepts null, but a stored value of
          // another class throws ClassCastException.
          __geekListItem = bundle.get("geekListItem") as GeekListItem?
        } else {
          throw UnsupportedOperationException(GeekListItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Missing and null are treated differently: the item may be null, but the key itself is
        // mandatory.
        throw IllegalArgumentException("Required argument \"geekListItem\" is missing and does not have an android:defaultValue")
      }
      val __hotGamesItem : HotGameItems?
      if (bundle.containsKey("hotGamesItem")) {
        if (Parcelable::class.java.isAssignableFrom(HotGameItems::class.java) ||
            Serializable::class.java.isAssignableFrom(HotGameItems::class.java)) {
          __hotGamesItem = bundle.get("hotGamesItem") as HotGameItems?
        } else {
          throw UnsupportedOperationException(HotGameItems::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotGamesItem\" is missing and does not have an android:defaultValue")
      }
      val __gameId : Int
      if (bundle.containsKey("gameId")) {
        // getInt cannot yield null, so, unlike fromSavedStateHandle, there is no null check for
        // gameId here.
        __gameId = bundle.getInt("gameId")
      } else {
        __gameId = 0
      }
      return DetailFragmentArgs(__geekListItem, __hotGamesItem, __boardGameType, __gameId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailFragmentArgs {
      val __boardGameType : String?
      if (savedStateHandle.contains("boardGameType")) {
        __boardGameType = savedStateHandle["boardGameType"]
        if (__boardGameType == null) {
          throw IllegalArgumentException("Argument \"boardGameType\" is marked as non-null but was passed a null value")
        }
      } else {
        __boardGameType = "boardgame"
      }
      val __geekListItem : GeekListItem?
      if (savedStateHandle.contains("geekListItem")) {
        if (Parcelable::class.java.isAssignableFrom(GeekListItem::class.java) ||
            Serializable::class.java.isAssignableFrom(GeekListItem::class.java)) {
          // The value is read with the type inferred from the target and is not checked here.
          __geekListItem = savedStateHandle["geekListItem"]
        } else {
          throw UnsupportedOperationException(GeekListItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"geekListItem\" is missing and does not have an android:defaultValue")
      }
      val __hotGamesItem : HotGameItems?
      if (savedStateHandle.contains("hotGamesItem")) {
        if (Parcelable::class.java.isAssignableFrom(HotGameItems::class.java) ||
            Serializable::class.java.isAssignableFrom(HotGameItems::class.java)) {
          __hotGamesItem = savedStateHandle["hotGamesItem"]
        } else {
          throw UnsupportedOperationException(HotGameItems::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotGamesItem\" is missing and does not have an android:defaultValue")
      }
      val __gameId : Int?
      if (savedStateHandle.contains("gameId")) {
        // A SavedStateHandle can hold a null Int under the key, so null is rejected explicitly.
        // Without the check it would reach the non-null constructor parameter.
        __gameId = savedStateHandle["gameId"]
        if (__gameId == null) {
          throw IllegalArgumentException("Argument \"gameId\" of type integer does not support null values")
        }
      } else {
        __gameId = 0
      }
      return DetailFragmentArgs(__geekListItem, __hotGamesItem, __boardGameType, __gameId)
    }
  }
}
