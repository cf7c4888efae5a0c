/*
 * Room DAO for the item table, offering single-row writes, lookup by objectid and aggregate stats,
 * most of them limited to rows whose own column is 1.
 */
package com.ellalix.board.game.data.useritems

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserItemsDao {
    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUserItem(addItem: Item)

    @Update
    fun updateItem(item: Item)

    @Delete
    fun deleteItem(deleteItem: Item)

    @Query("SELECT * FROM item WHERE objectid= :objectid")
    fun getItemsById(objectid: Int): List<Item>

    /**
     * The LiveData emits a new list again whenever the item table changes.
     */
    @Query("SELECT * FROM item WHERE own = 1 ORDER BY title")
    fun getAllUserItems(): LiveData<List<Item>>

    /**
     * The CASE yields null for rows that don't match, so each count() adds up only its own type.
     */
    @Query("SELECT Count(objectid) as allTypes, count(CASE WHEN type = \"boardgame\" THEN 1 END) as boardgame, count(CASE WHEN type = \"boardgameexpansion\" THEN 1 END) as expansion FROM item Where own=1")
    fun getUserGameStats(): UserCounts

    /**
     * Averages of 0.0 become null and drop out of avg(), so 4.0, 0.0 and 6.0 give 5.0, while
     * numRatings still counts all three owned rows.
     */
    @Query("SELECT count(objectid) as numRatings, avg(CASE WHEN average = 0.0 THEN null ELSE average END) as average FROM item Where own = 1")
    fun getAllGameStats(): CountAndAverage

    @Query("SELECT count(objectid) as numRatings, avg(CASE WHEN average = 0.0 THEN null ELSE average END) as average FROM item Where own = 1 and type = \"boardgame\" ")
    fun getAllBgStats(): CountAndAverage

    @Query("SELECT count(objectid) as numRatings, avg(CASE WHEN average = 0.0 THEN null ELSE average END) as average FROM item Where own = 1 and type = \"boardgameexpansion\" ")
    fun getAllExpStats(): CountAndAverage

    @Query("DELETE FROM item")
    fun nukeAll()
}
