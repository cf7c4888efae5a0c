/*
 * Room database whose only entity is Item, at schema version 17; Status values are stored through
 * StatusDataConverter's JSON mapping.
 */
package com.ellalix.board.game.data.useritems

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [Item::class], version = 17, exportSchema = false)
@TypeConverters(StatusDataConverter::class)
abstract class UserItemsDB : RoomDatabase(){
    abstract fun getUserItemsDao(): UserItemsDao
}
