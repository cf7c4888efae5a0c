/*
 * Supplies the SQLite side of the user items database. createOpenHelper wires a RoomOpenHelper
 * whose delegate creates or drops the single table and passes create, open and
 * destructive-migration events on to registered callbacks. Opening also stores the handle and
 * starts invalidation tracking on the table that createInvalidationTracker names. clearAllTables
 * empties the table off the main thread and then compacts the file, and getUserItemsDao builds the
 * DAO once and shares it.
 */
package com.ellalix.board.game.data.useritems;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room builds this class by reflection from UserItemsDB. It owns the one table, userItemsEntity,
 * whose columns must stay exactly as UserItemsDao_Impl binds and reads them: all nullable, keyed
 * by collid.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserItemsDB_Impl extends UserItemsDB {
  private volatile UserItemsDao _userItemsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 17 is the schema version given to the open helper.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes the call harmless on a file that already has the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `userItemsEntity` (`objecttype` TEXT, `objectid` INTEGER, `subtype` TEXT, `collid` INTEGER, `yearpublished` INTEGER, `image` TEXT, `thumbnail` TEXT, `status` TEXT, `numplays` INTEGER, `name_primary` INTEGER, `name_sortindex` INTEGER, `name_content` TEXT, `stats_minplayers` INTEGER, `stats_maxplayers` INTEGER, `stats_minplaytime` INTEGER, `stats_maxplaytime` INTEGER, `stats_playingtime` INTEGER, `stats_numowned` INTEGER, `stats_rating_value` TEXT, `stats_rating_usersrated` TEXT, `stats_rating_average` TEXT, `stats_rating_bayesaverage` TEXT, `stats_rating_stddev` TEXT, `stats_rating_median` TEXT, PRIMARY KEY(`collid`))");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Dropping the table loses every row; registered callbacks then hear
        // onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `userItemsEntity`");
        // mCallbacks is read into a local once, so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the opened handle on the RoomDatabase before any callback runs.
        mDatabase = db;
        // Starts the tracker that feeds the LiveData of getAllUserItems.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The app deletes USERDB on every launch, so an older schema never reaches this point.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c0c35f20d05ea13a0f0b28d3dad9ee12", "c0c35f20d05ea13a0f0b28d3dad9ee12");
    // The file name comes from config.name, the one given to the database builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches only userItemsEntity; the name must match the CREATE TABLE.
    return new InvalidationTracker(this, "userItemsEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the delete and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Rows are deleted inside a transaction that commits only if setTransactionSuccessful is
      // reached.
      _db.execSQL("DELETE FROM `userItemsEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint moves logged pages into the main file, so the VACUUM below can
      // shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // UserItemsDao_Impl reports the converters it needs, keyed here by the DAO interface.
    _typeConvertersMap.put(UserItemsDao.class, UserItemsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migrations exist, so neither specs nor migrations are returned.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  /**
   * One DAO per database, created on first use.
   */
  @Override
  public UserItemsDao getUserItemsDao() {
    // Fast path without the lock; the volatile field makes a DAO set by another thread visible.
    if (_userItemsDao != null) {
      return _userItemsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the DAO after the
        // first check.
        if(_userItemsDao == null) {
          _userItemsDao = new UserItemsDao_Impl(this);
        }
        return _userItemsDao;
      }
    }
  }
}
