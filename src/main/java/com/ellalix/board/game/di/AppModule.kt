/*
 * Koin module definitions that wire the app's dependencies: Prefs and the repositories are
 * singletons, and each view model is created through Koin's viewModel factory with its constructor
 * arguments resolved by type through get(). The Room database and its DAO live in a separate
 * module. UserCollectionRepository needs that DAO, so userCollectionVm only resolves when userDB
 * is loaded alongside it.
 */
package com.ellalix.board.game.di

import android.app.Application

import androidx.room.Room

import com.ellalix.board.game.data.useritems.UserItemsDB
import com.ellalix.board.game.data.useritems.UserItemsDao
import com.ellalix.board.game.repositories.BoardGameRepository
import com.ellalix.board.game.repositories.HotGamesRepository
import com.ellalix.board.game.repositories.LatestCarousalRepository
import com.ellalix.board.game.repositories.ReviewsRepository
import com.ellalix.board.game.repositories.UserCollectionRepository
import com.ellalix.board.game.repositories.UserLoginRepository
import com.ellalix.board.game.utils.Prefs
import com.ellalix.board.game.viewmodels.BoardGameViewModel
import com.ellalix.board.game.viewmodels.HotGamesViewModel
import com.ellalix.board.game.viewmodels.LatestCarousalViewModel
import com.ellalix.board.game.viewmodels.ReviewsViewModel
import com.ellalix.board.game.viewmodels.SettingsFragmentViewModel
import com.ellalix.board.game.viewmodels.UserCollectionViewModel
import com.ellalix.board.game.viewmodels.UserLoginViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    single { Prefs(androidApplication()) }
    single { BoardGameRepository() }
    single { HotGamesRepository() }
    single { LatestCarousalRepository() }
    single { ReviewsRepository() }
    single { UserLoginRepository() }

    // Each get() is matched against the singles above by the constructor parameter's type.
    viewModel { BoardGameViewModel(get()) }
    viewModel { HotGamesViewModel(get()) }
    viewModel { LatestCarousalViewModel(get()) }
    viewModel { ReviewsViewModel(get()) }
    viewModel { SettingsFragmentViewModel() }
    viewModel { UserLoginViewModel(get(), get()) }
}

val userDB = module {
    fun provideDatabase(application: Application): UserItemsDB {
        // Without a migration, a schema version change drops and recreates the tables, so stored
        // user items are lost; main-thread queries are permitted, so Room will not throw when the
        // DAO is called on the UI thread.
        return Room.databaseBuilder(application, UserItemsDB::class.java, "USERDB")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    fun provideDao(db: UserItemsDB): UserItemsDao {
        return db.getUserItemsDao()
    }

    // A single keeps one database instance, and the DAO below is taken from it.
    single { provideDatabase(androidApplication()) }
    single { provideDao(get()) }
}

val userCollectionVm = module {
    single { UserCollectionRepository(get()) }
    viewModel { UserCollectionViewModel(get()) }
}
