/*
 * Stores user collection items in the userItemsEntity table through Room and reads them back. Each
 * Item, with its nested Name, Stats and Rating, is flattened into 24 columns and rebuilt from them
 * on read. Writes go through three statement adapters and one shared delete-all statement, all
 * built once in the constructor. Each write method wraps its single statement in its own
 * transaction, which commits only if the statement returns without throwing. Reads either map rows
 * back to Item objects, once or as LiveData that refreshes when the table changes, or run
 * aggregate queries that return counts and rating averages. Status and ObjectValue fields pass
 * through the two converter instances held here, in both directions.
 */
package com.ellalix.board.game.data.useritems;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellalix.board.game.data.ObjectValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("ALL")
public final class UserItemsDao_Impl implements UserItemsDao {
  /**
   * Turns a Status into the text stored in the status column and back again; this one instance
   * serves the insert, the update and both row-reading paths.
   */
  private final StatusDataConverter __statusDataConverter = new StatusDataConverter();

  /**
   * Turns each of the five ObjectValue rating fields into the text held in its stats_rating_
   * column, and parses that text back when rows are read.
   */
  private final ObjectValueConverter __objectValueConverter = new ObjectValueConverter();

  /**
   * Database that every statement and query runs against; it also supplies the transactions and
   * the invalidation tracker behind getAllUserItems.
   */
  private final RoomDatabase __db;

  /**
   * Binds an Item into the 24-placeholder INSERT OR REPLACE statement built below; only
   * addUserItem uses it.
   */
  private final EntityInsertionAdapter<Item> __insertionAdapterOfItem;

  /**
   * Deletes by collid; only the collid of the passed Item is read, so its other fields need not
   * match the stored row.
   */
  private final EntityDeletionOrUpdateAdapter<Item> __deletionAdapterOfItem;

  /**
   * Rewrites all 24 columns of the row whose collid equals the Item's collid; only updateItem uses
   * it.
   */
  private final EntityDeletionOrUpdateAdapter<Item> __updateAdapterOfItem;

  /**
   * Statement that empties the table. Room's acquire hands out the cached statement when it is
   * free and a new one otherwise, so each nukeAll call must release what it acquired.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeAll;

  /**
   * The anonymous adapters built here read the converter fields, which Java initialises from their
   * declarations before this constructor body runs, so they are ready by the time any adapter
   * binds.
   */
  public UserItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On insert, the adapter acquires its statement, calls bind below, executes it and then
    // releases it.
    __insertionAdapterOfItem = new EntityInsertionAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 24 follow this column list, and bind below must fill them in
        // exactly this order. OR REPLACE means that an Item clashing with an existing row on a
        // unique or primary key overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `userItemsEntity` (`objecttype`,`objectid`,`subtype`,`collid`,`yearpublished`,`image`,`thumbnail`,`status`,`numplays`,`name_primary`,`name_sortindex`,`name_content`,`stats_minplayers`,`stats_maxplayers`,`stats_minplaytime`,`stats_maxplaytime`,`stats_playingtime`,`stats_numowned`,`stats_rating_value`,`stats_rating_usersrated`,`stats_rating_average`,`stats_rating_bayesaverage`,`stats_rating_stddev`,`stats_rating_median`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every one of the 24 placeholders gets a value on every call. A null field, or a null Name,
      // Stats or Rating object, binds SQL NULL to each column it would have filled, so no binding
      // from a previous Item survives on the reused statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        // Boxed getters are checked first because passing a null Integer to bindLong would unbox
        // it and throw NullPointerException.
        if (value.getObjecttype() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjecttype());
        }
        if (value.getObjectid() == null) {
          stmt.bindNull(2);
        } else {
          // Integer ids and counts are widened to long and stored as SQLite integers.
          stmt.bindLong(2, value.getObjectid());
        }
        if (value.getSubtype() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtype());
        }
        if (value.getCollid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCollid());
        }
        if (value.getYearpublished() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getYearpublished());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnail());
        }
        // The converter decides the stored text for a Status, and whatever it returns is bound; a
        // null result becomes NULL.
        final String _tmp = __statusDataConverter.fromStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getNumplays() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNumplays());
        }
        // Name is embedded: its three fields occupy columns 10 to 12, which carry the name_ prefix
        // in the SQL.
        final Name _tmpName = value.getName();
        if (_tmpName != null) {
          final Integer _tmp_1;
          if (_tmpName.getPrimary() == null) {
            _tmp_1 = null;
          } else {
            // Booleans are stored as integers, with true as 1 and false as 0; a null Boolean stays
            // NULL rather than becoming 0.
            _tmp_1 = _tmpName.getPrimary() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp_1);
          }
          if (_tmpName.getSortindex() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpName.getSortindex());
          }
          if (_tmpName.getContent() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpName.getContent());
          }
        } else {
          // A null Name clears all three name_ columns; the read side turns a row with all three
          // NULL back into a null Name.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // Stats fills columns 13 to 24, and its nested Rating takes 19 to 24.
        final Stats _tmpStats = value.getStats();
        if (_tmpStats != null) {
          if (_tmpStats.getMinplayers() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpStats.getMinplayers());
          }
          if (_tmpStats.getMaxplayers() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpStats.getMaxplayers());
          }
          if (_tmpStats.getMinplaytime() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpStats.getMinplaytime());
          }
          if (_tmpStats.getMaxplaytime() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpStats.getMaxplaytime());
          }
          if (_tmpStats.getPlayingtime() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpStats.getPlayingtime());
          }
          // Bound without a null check, so whenever Stats is present this column is written. A
          // non-NULL stats_numowned is enough for the read side to rebuild a non-null Stats.
          stmt.bindLong(18, _tmpStats.getNumowned());
          final Rating _tmpRating = _tmpStats.getRating();
          if (_tmpRating != null) {
            if (_tmpRating.getValue() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpRating.getValue());
            }
            // Each ObjectValue rating field is stored as the converter's text, or as NULL when the
            // converter returns null.
            final String _tmp_2 = __objectValueConverter.fromObjectValue(_tmpRating.getUsersrated());
            if (_tmp_2 == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmp_2);
            }
            final String _tmp_3 = __objectValueConverter.fromObjectValue(_tmpRating.getAverage());
            if (_tmp_3 == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmp_3);
            }
            final String _tmp_4 = __objectValueConverter.fromObjectValue(_tmpRating.getBayesaverage());
            if (_tmp_4 == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmp_4);
            }
            final String _tmp_5 = __objectValueConverter.fromObjectValue(_tmpRating.getStddev());
            if (_tmp_5 == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmp_5);
            }
            final String _tmp_6 = __objectValueConverter.fromObjectValue(_tmpRating.getMedian());
            if (_tmp_6 == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmp_6);
            }
          } else {
            // A Stats with no Rating leaves all six rating columns NULL. On read, that row still
            // yields a Stats, with a Rating whose six fields are all null rather than a null
            // Rating.
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
        } else {
          // With no Stats at all, every column from 13 to 24 is NULL, stats_numowned included, so
          // the row reads back with a null Stats.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // Rows are matched on collid alone. An Item with a null collid binds NULL, and since collid =
    // NULL is never true in SQL, no row is deleted.
    __deletionAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `userItemsEntity` WHERE `collid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        if (value.getCollid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCollid());
        }
      }
    };
    // The update binds the same 24 fields as the insert, then collid again at position 25 for the
    // WHERE clause. The row is therefore found by the Item's current collid and keeps that collid.
    __updateAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail this statement with an exception; updateItem then
        // never marks its transaction successful, so nothing is committed.
        return "UPDATE OR ABORT `userItemsEntity` SET `objecttype` = ?,`objectid` = ?,`subtype` = ?,`collid` = ?,`yearpublished` = ?,`image` = ?,`thumbnail` = ?,`status` = ?,`numplays` = ?,`name_primary` = ?,`name_sortindex` = ?,`name_content` = ?,`stats_minplayers` = ?,`stats_maxplayers` = ?,`stats_minplaytime` = ?,`stats_maxplaytime` = ?,`stats_playingtime` = ?,`stats_numowned` = ?,`stats_rating_value` = ?,`stats_rating_usersrated` = ?,`stats_rating_average` = ?,`stats_rating_bayesaverage` = ?,`stats_rating_stddev` = ?,`stats_rating_median` = ? WHERE `collid` = ?";
      }

      // Positions 1 to 24 must match the SET list order exactly. A column added to the SET list
      // needs a bind here at the same position, and it pushes the WHERE placeholder up by one.
      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        if (value.getObjecttype() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjecttype());
        }
        if (value.getObjectid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getObjectid());
        }
        if (value.getSubtype() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtype());
        }
        if (value.getCollid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCollid());
        }
        if (value.getYearpublished() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getYearpublished());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnail());
        }
        // Status goes through the same conversion as on insert, so the stored text does not depend
        // on which statement wrote the row.
        final String _tmp = __statusDataConverter.fromStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getNumplays() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNumplays());
        }
        // Name and Stats are flattened exactly as in the insert bind, with the same rules for null
        // objects.
        final Name _tmpName = value.getName();
        if (_tmpName != null) {
          final Integer _tmp_1;
          if (_tmpName.getPrimary() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpName.getPrimary() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp_1);
          }
          if (_tmpName.getSortindex() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpName.getSortindex());
          }
          if (_tmpName.getContent() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpName.getContent());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        final Stats _tmpStats = value.getStats();
        if (_tmpStats != null) {
          if (_tmpStats.getMinplayers() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpStats.getMinplayers());
          }
          if (_tmpStats.getMaxplayers() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpStats.getMaxplayers());
          }
          if (_tmpStats.getMinplaytime() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpStats.getMinplaytime());
          }
          if (_tmpStats.getMaxplaytime() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpStats.getMaxplaytime());
          }
          if (_tmpStats.getPlayingtime() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpStats.getPlayingtime());
          }
          stmt.bindLong(18, _tmpStats.getNumowned());
          final Rating _tmpRating = _tmpStats.getRating();
          if (_tmpRating != null) {
            if (_tmpRating.getValue() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpRating.getValue());
            }
            final String _tmp_2 = __objectValueConverter.fromObjectValue(_tmpRating.getUsersrated());
            if (_tmp_2 == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmp_2);
            }
            final String _tmp_3 = __objectValueConverter.fromObjectValue(_tmpRating.getAverage());
            if (_tmp_3 == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmp_3);
            }
            final String _tmp_4 = __objectValueConverter.fromObjectValue(_tmpRating.getBayesaverage());
            if (_tmp_4 == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmp_4);
            }
            final String _tmp_5 = __objectValueConverter.fromObjectValue(_tmpRating.getStddev());
            if (_tmp_5 == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmp_5);
            }
            final String _tmp_6 = __objectValueConverter.fromObjectValue(_tmpRating.getMedian());
            if (_tmp_6 == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmp_6);
            }
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // Position 25 feeds the WHERE clause; a null collid binds NULL, which matches no row, so
        // the update changes nothing.
        if (value.getCollid() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getCollid());
        }
      }
    };
    // Unlike the adapters, this statement has no placeholders, so nothing is bound before it runs.
    __preparedStmtOfNukeAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from userItemsEntity";
        return _query;
      }
    };
  }

  /**
   * Inserts one Item inside its own transaction, and fails fast if called while a suspending
   * transaction is open. setTransactionSuccessful is reached only if insert returns normally, so
   * endTransaction commits on success and rolls back when insert throws.
   */
  @Override
  public void addUserItem(final Item addItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItem.insert(addItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the stored row whose collid equals the Item's collid. The affected-row count from
   * handle is not returned, so deleting an Item that is not stored completes silently.
   */
  @Override
  public void deleteItem(final Item deleteItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfItem.handle(deleteItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern as addUserItem. If no row has the Item's collid, nothing is
   * changed and no error is raised, so this never inserts a missing item.
   */
  @Override
  public void updateItem(final Item item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row in one statement. The statement is acquired before the transaction starts
   * and released in finally after endTransaction, so it goes back for reuse whether the delete
   * commits or throws. Once committed, the change invalidates userItemsEntity, so LiveData from
   * getAllUserItems queries again while observed.
   */
  @Override
  public void nukeAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeAll.release(_stmt);
    }
  }

  /**
   * Returns LiveData that runs the query when observed, and again each time the invalidation
   * tracker reports a change to userItemsEntity. The false argument marks the query as not needing
   * a transaction. The RoomSQLiteQuery is acquired once here and reused by every run of the
   * callable, which is why it is released in finalize and not after each query.
   */
  @Override
  public LiveData<List<Item>> getAllUserItems() {
    // The embedded name_ and stats_ columns come first and the remaining columns are aliased after
    // them. The fixed indexes below depend on this exact order, so editing the list means
    // renumbering them.
    final String _sql = "SELECT `name_primary`, `name_sortindex`, `name_content`, `stats_minplayers`, `stats_maxplayers`, `stats_minplaytime`, `stats_maxplaytime`, `stats_playingtime`, `stats_numowned`, `stats_rating_value`, `stats_rating_usersrated`, `stats_rating_average`, `stats_rating_bayesaverage`, `stats_rating_stddev`, `stats_rating_median`, `userItemsEntity`.`objecttype` AS `objecttype`, `userItemsEntity`.`objectid` AS `objectid`, `userItemsEntity`.`subtype` AS `subtype`, `userItemsEntity`.`collid` AS `collid`, `userItemsEntity`.`yearpublished` AS `yearpublished`, `userItemsEntity`.`image` AS `image`, `userItemsEntity`.`thumbnail` AS `thumbnail`, `userItemsEntity`.`status` AS `status`, `userItemsEntity`.`numplays` AS `numplays` FROM userItemsEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"userItemsEntity"}, false, new Callable<List<Item>>() {
      @Override
      public List<Item> call() throws Exception {
        // A new cursor is opened on each run and closed in finally; the statement stays open
        // because later runs reuse it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions follow the order of the SELECT list above
          final int _cursorIndexOfPrimary = 0;
          final int _cursorIndexOfSortindex = 1;
          final int _cursorIndexOfContent = 2;
          final int _cursorIndexOfMinplayers = 3;
          final int _cursorIndexOfMaxplayers = 4;
          final int _cursorIndexOfMinplaytime = 5;
          final int _cursorIndexOfMaxplaytime = 6;
          final int _cursorIndexOfPlayingtime = 7;
          final int _cursorIndexOfNumowned = 8;
          final int _cursorIndexOfValue = 9;
          final int _cursorIndexOfUsersrated = 10;
          final int _cursorIndexOfAverage = 11;
          final int _cursorIndexOfBayesaverage = 12;
          final int _cursorIndexOfStddev = 13;
          final int _cursorIndexOfMedian = 14;
          final int _cursorIndexOfObjecttype = 15;
          final int _cursorIndexOfObjectid = 16;
          final int _cursorIndexOfSubtype = 17;
          final int _cursorIndexOfCollid = 18;
          final int _cursorIndexOfYearpublished = 19;
          final int _cursorIndexOfImage = 20;
          final int _cursorIndexOfThumbnail = 21;
          final int _cursorIndexOfStatus = 22;
          final int _cursorIndexOfNumplays = 23;
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row once and stops
          // after the last.
          while(_cursor.moveToNext()) {
            final String _tmpObjecttype;
            if (_cursor.isNull(_cursorIndexOfObjecttype)) {
              _tmpObjecttype = null;
            } else {
              _tmpObjecttype = _cursor.getString(_cursorIndexOfObjecttype);
            }
            final Integer _tmpObjectid;
            if (_cursor.isNull(_cursorIndexOfObjectid)) {
              _tmpObjectid = null;
            } else {
              _tmpObjectid = _cursor.getInt(_cursorIndexOfObjectid);
            }
            final String _tmpSubtype;
            if (_cursor.isNull(_cursorIndexOfSubtype)) {
              _tmpSubtype = null;
            } else {
              _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
            }
            final Integer _tmpCollid;
            if (_cursor.isNull(_cursorIndexOfCollid)) {
              _tmpCollid = null;
            } else {
              _tmpCollid = _cursor.getInt(_cursorIndexOfCollid);
            }
            final Integer _tmpYearpublished;
            if (_cursor.isNull(_cursorIndexOfYearpublished)) {
              _tmpYearpublished = null;
            } else {
              _tmpYearpublished = _cursor.getInt(_cursorIndexOfYearpublished);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            // The converter receives null when the status column is NULL and decides which Status
            // that becomes.
            final Status _tmpStatus = __statusDataConverter.toStatus(_tmp);
            final Integer _tmpNumplays;
            if (_cursor.isNull(_cursorIndexOfNumplays)) {
              _tmpNumplays = null;
            } else {
              _tmpNumplays = _cursor.getInt(_cursorIndexOfNumplays);
            }
            final Name _tmpName;
            // A Name is rebuilt if at least one name_ column holds a value. For example, a row
            // with name_primary NULL, name_sortindex 3 and name_content NULL yields Name(null, 3,
            // null), while all three NULL yields a null Name.
            if (_cursor.isNull(_cursorIndexOfPrimary) && _cursor.isNull(_cursorIndexOfSortindex) && _cursor.isNull(_cursorIndexOfContent)) {
              _tmpName = null;
            } else {
              final Boolean _tmpPrimary;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPrimary)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfPrimary);
              }
              // Any nonzero integer reads as true: a stored 1 becomes true, 0 becomes false, and
              // NULL stays null.
              _tmpPrimary = _tmp_1 == null ? null : _tmp_1 != 0;
              final Integer _tmpSortindex;
              if (_cursor.isNull(_cursorIndexOfSortindex)) {
                _tmpSortindex = null;
              } else {
                _tmpSortindex = _cursor.getInt(_cursorIndexOfSortindex);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              _tmpName = new Name(_tmpPrimary,_tmpSortindex,_tmpContent);
            }
            final Stats _tmpStats;
            // Stats is null only when all twelve stats_ columns, the six rating columns among
            // them, are NULL. A single non-NULL column, such as stats_numowned, is enough to build
            // a full Stats with a Rating.
            if (_cursor.isNull(_cursorIndexOfMinplayers) && _cursor.isNull(_cursorIndexOfMaxplayers) && _cursor.isNull(_cursorIndexOfMinplaytime) && _cursor.isNull(_cursorIndexOfMaxplaytime) && _cursor.isNull(_cursorIndexOfPlayingtime) && _cursor.isNull(_cursorIndexOfNumowned) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfUsersrated) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfBayesaverage) && _cursor.isNull(_cursorIndexOfStddev) && _cursor.isNull(_cursorIndexOfMedian)) {
              _tmpStats = null;
            } else {
              final Integer _tmpMinplayers;
              if (_cursor.isNull(_cursorIndexOfMinplayers)) {
                _tmpMinplayers = null;
              } else {
                _tmpMinplayers = _cursor.getInt(_cursorIndexOfMinplayers);
              }
              final Integer _tmpMaxplayers;
              if (_cursor.isNull(_cursorIndexOfMaxplayers)) {
                _tmpMaxplayers = null;
              } else {
                _tmpMaxplayers = _cursor.getInt(_cursorIndexOfMaxplayers);
              }
              final Integer _tmpMinplaytime;
              if (_cursor.isNull(_cursorIndexOfMinplaytime)) {
                _tmpMinplaytime = null;
              } else {
                _tmpMinplaytime = _cursor.getInt(_cursorIndexOfMinplaytime);
              }
              final Integer _tmpMaxplaytime;
              if (_cursor.isNull(_cursorIndexOfMaxplaytime)) {
                _tmpMaxplaytime = null;
              } else {
                _tmpMaxplaytime = _cursor.getInt(_cursorIndexOfMaxplaytime);
              }
              final Integer _tmpPlayingtime;
              if (_cursor.isNull(_cursorIndexOfPlayingtime)) {
                _tmpPlayingtime = null;
              } else {
                _tmpPlayingtime = _cursor.getInt(_cursorIndexOfPlayingtime);
              }
              final int _tmpNumowned;
              // Stats takes this value as an int, so it is read directly, without the null check
              // the boxed columns get.
              _tmpNumowned = _cursor.getInt(_cursorIndexOfNumowned);
              final Rating _tmpRating;
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
              }
              final ObjectValue _tmpUsersrated;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUsersrated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfUsersrated);
              }
              // Text from each rating column goes back through the converter, which receives null
              // for a NULL column.
              _tmpUsersrated = __objectValueConverter.toObjectValue(_tmp_2);
              final ObjectValue _tmpAverage;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAverage)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAverage);
              }
              _tmpAverage = __objectValueConverter.toObjectValue(_tmp_3);
              final ObjectValue _tmpBayesaverage;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfBayesaverage)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfBayesaverage);
              }
              _tmpBayesaverage = __objectValueConverter.toObjectValue(_tmp_4);
              final ObjectValue _tmpStddev;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfStddev)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfStddev);
              }
              _tmpStddev = __objectValueConverter.toObjectValue(_tmp_5);
              final ObjectValue _tmpMedian;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfMedian)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfMedian);
              }
              _tmpMedian = __objectValueConverter.toObjectValue(_tmp_6);
              // A Rating is always built here, even when its six columns are all NULL, because the
              // null check above covers the whole Stats group rather than the Rating alone.
              _tmpRating = new Rating(_tmpValue,_tmpUsersrated,_tmpAverage,_tmpBayesaverage,_tmpStddev,_tmpMedian);
              _tmpStats = new Stats(_tmpMinplayers,_tmpMaxplayers,_tmpMinplaytime,_tmpMaxplaytime,_tmpPlayingtime,_tmpNumowned,_tmpRating);
            }
            // The argument order differs from the column order: name comes after collid and stats
            // after thumbnail, so arguments must follow Item's parameter list, not the SELECT
            // list.
            final Item _item = new Item(_tmpObjecttype,_tmpObjectid,_tmpSubtype,_tmpCollid,_tmpName,_tmpYearpublished,_tmpImage,_tmpThumbnail,_tmpStats,_tmpStatus,_tmpNumplays);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query to Room's pool once the callable is garbage collected, since
        // every LiveData refresh reuses it.
        _statement.release();
      }
    });
  }

  /**
   * Runs once on the calling thread and returns every row whose objectid equals the argument; an
   * id with no match gives an empty list.
   */
  @Override
  public List<Item> getItemsById(final int objectid) {
    final String _sql = "SELECT * FROM userItemsEntity WHERE objectid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long to fill the single placeholder.
    _statement.bindLong(_argIndex, objectid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * fixes no column order, so each index is looked up by name; getColumnIndexOrThrow
      // throws if the cursor lacks a named column.
      final int _cursorIndexOfObjecttype = CursorUtil.getColumnIndexOrThrow(_cursor, "objecttype");
      final int _cursorIndexOfObjectid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectid");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfCollid = CursorUtil.getColumnIndexOrThrow(_cursor, "collid");
      final int _cursorIndexOfYearpublished = CursorUtil.getColumnIndexOrThrow(_cursor, "yearpublished");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfNumplays = CursorUtil.getColumnIndexOrThrow(_cursor, "numplays");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "name_primary");
      final int _cursorIndexOfSortindex = CursorUtil.getColumnIndexOrThrow(_cursor, "name_sortindex");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "name_content");
      final int _cursorIndexOfMinplayers = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_minplayers");
      final int _cursorIndexOfMaxplayers = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_maxplayers");
      final int _cursorIndexOfMinplaytime = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_minplaytime");
      final int _cursorIndexOfMaxplaytime = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_maxplaytime");
      final int _cursorIndexOfPlayingtime = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_playingtime");
      final int _cursorIndexOfNumowned = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_numowned");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_rating_value");
      final int _cursorIndexOfUsersrated = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_rating_usersrated");
      final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_rating_average");
      final int _cursorIndexOfBayesaverage = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_rating_bayesaverage");
      final int _cursorIndexOfStddev = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_rating_stddev");
      final int _cursorIndexOfMedian = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_rating_median");
      // The row mapping below follows getAllUserItems: NULL columns become null fields, and Name
      // or Stats is null only when every one of its columns is NULL.
      final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpObjecttype;
        if (_cursor.isNull(_cursorIndexOfObjecttype)) {
          _tmpObjecttype = null;
        } else {
          _tmpObjecttype = _cursor.getString(_cursorIndexOfObjecttype);
        }
        final Integer _tmpObjectid;
        if (_cursor.isNull(_cursorIndexOfObjectid)) {
          _tmpObjectid = null;
        } else {
          _tmpObjectid = _cursor.getInt(_cursorIndexOfObjectid);
        }
        final String _tmpSubtype;
        if (_cursor.isNull(_cursorIndexOfSubtype)) {
          _tmpSubtype = null;
        } else {
          _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
        }
        final Integer _tmpCollid;
        if (_cursor.isNull(_cursorIndexOfCollid)) {
          _tmpCollid = null;
        } else {
          _tmpCollid = _cursor.getInt(_cursorIndexOfCollid);
        }
        final Integer _tmpYearpublished;
        if (_cursor.isNull(_cursorIndexOfYearpublished)) {
          _tmpYearpublished = null;
        } else {
          _tmpYearpublished = _cursor.getInt(_cursorIndexOfYearpublished);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStatus);
        }
        final Status _tmpStatus = __statusDataConverter.toStatus(_tmp);
        final Integer _tmpNumplays;
        if (_cursor.isNull(_cursorIndexOfNumplays)) {
          _tmpNumplays = null;
        } else {
          _tmpNumplays = _cursor.getInt(_cursorIndexOfNumplays);
        }
        final Name _tmpName;
        // Same grouping rule as getAllUserItems: any non-NULL name_ column yields a Name.
        if (_cursor.isNull(_cursorIndexOfPrimary) && _cursor.isNull(_cursorIndexOfSortindex) && _cursor.isNull(_cursorIndexOfContent)) {
          _tmpName = null;
        } else {
          final Boolean _tmpPrimary;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfPrimary)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfPrimary);
          }
          _tmpPrimary = _tmp_1 == null ? null : _tmp_1 != 0;
          final Integer _tmpSortindex;
          if (_cursor.isNull(_cursorIndexOfSortindex)) {
            _tmpSortindex = null;
          } else {
            _tmpSortindex = _cursor.getInt(_cursorIndexOfSortindex);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          _tmpName = new Name(_tmpPrimary,_tmpSortindex,_tmpContent);
        }
        final Stats _tmpStats;
        // All twelve stats_ columns must be NULL for the Stats to be null.
        if (_cursor.isNull(_cursorIndexOfMinplayers) && _cursor.isNull(_cursorIndexOfMaxplayers) && _cursor.isNull(_cursorIndexOfMinplaytime) && _cursor.isNull(_cursorIndexOfMaxplaytime) && _cursor.isNull(_cursorIndexOfPlayingtime) && _cursor.isNull(_cursorIndexOfNumowned) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfUsersrated) && _cursor.isNull(_cursorIndexOfAverage) && _cursor.isNull(_cursorIndexOfBayesaverage) && _cursor.isNull(_cursorIndexOfStddev) && _cursor.isNull(_cursorIndexOfMedian)) {
          _tmpStats = null;
        } else {
          final Integer _tmpMinplayers;
          if (_cursor.isNull(_cursorIndexOfMinplayers)) {
            _tmpMinplayers = null;
          } else {
            _tmpMinplayers = _cursor.getInt(_cursorIndexOfMinplayers);
          }
          final Integer _tmpMaxplayers;
          if (_cursor.isNull(_cursorIndexOfMaxplayers)) {
            _tmpMaxplayers = null;
          } else {
            _tmpMaxplayers = _cursor.getInt(_cursorIndexOfMaxplayers);
          }
          final Integer _tmpMinplaytime;
          if (_cursor.isNull(_cursorIndexOfMinplaytime)) {
            _tmpMinplaytime = null;
          } else {
            _tmpMinplaytime = _cursor.getInt(_cursorIndexOfMinplaytime);
          }
          final Integer _tmpMaxplaytime;
          if (_cursor.isNull(_cursorIndexOfMaxplaytime)) {
            _tmpMaxplaytime = null;
          } else {
            _tmpMaxplaytime = _cursor.getInt(_cursorIndexOfMaxplaytime);
          }
          final Integer _tmpPlayingtime;
          if (_cursor.isNull(_cursorIndexOfPlayingtime)) {
            _tmpPlayingtime = null;
          } else {
            _tmpPlayingtime = _cursor.getInt(_cursorIndexOfPlayingtime);
          }
          final int _tmpNumowned;
          _tmpNumowned = _cursor.getInt(_cursorIndexOfNumowned);
          final Rating _tmpRating;
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final ObjectValue _tmpUsersrated;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUsersrated)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfUsersrated);
          }
          _tmpUsersrated = __objectValueConverter.toObjectValue(_tmp_2);
          final ObjectValue _tmpAverage;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAverage)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfAverage);
          }
          _tmpAverage = __objectValueConverter.toObjectValue(_tmp_3);
          final ObjectValue _tmpBayesaverage;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfBayesaverage)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfBayesaverage);
          }
          _tmpBayesaverage = __objectValueConverter.toObjectValue(_tmp_4);
          final ObjectValue _tmpStddev;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfStddev)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfStddev);
          }
          _tmpStddev = __objectValueConverter.toObjectValue(_tmp_5);
          final ObjectValue _tmpMedian;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfMedian)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfMedian);
          }
          _tmpMedian = __objectValueConverter.toObjectValue(_tmp_6);
          // As in getAllUserItems, a Rating is created even when all six rating columns are NULL.
          _tmpRating = new Rating(_tmpValue,_tmpUsersrated,_tmpAverage,_tmpBayesaverage,_tmpStddev,_tmpMedian);
          _tmpStats = new Stats(_tmpMinplayers,_tmpMaxplayers,_tmpMinplaytime,_tmpMaxplaytime,_tmpPlayingtime,_tmpNumowned,_tmpRating);
        }
        final Item _item = new Item(_tmpObjecttype,_tmpObjectid,_tmpSubtype,_tmpCollid,_tmpName,_tmpYearpublished,_tmpImage,_tmpThumbnail,_tmpStats,_tmpStatus,_tmpNumplays);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in getAllUserItems, the query is used only once, so it goes back to the pool right
      // after the cursor closes.
      _statement.release();
    }
  }

  /**
   * Counts rated items and averages their ratings over the whole table. COUNT and AVG have no
   * GROUP BY, so SQLite always returns exactly one row and the null branch below is not reached by
   * this query. Rows whose stats_rating_value is 'N/A' or NULL are excluded, since NULL != 'N/A'
   * is not true. For the values '7.5', 'N/A' and '6.5', the result is count 2 and average 7.0.
   */
  @Override
  public CountAndAverage getAllGameStats() {
    // The rating is stored as text and AVG converts each value to a number; text that does not
    // parse as a number counts as 0. For example, 'abc' and '8' give count 2 and average 4.0.
    final String _sql = "SELECT COUNT(stats_rating_value) as count, AVG(stats_rating_value) as average FROM userItemsEntity as item WHERE item.stats_rating_value!='N/A'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CountAndAverage _result;
      if(_cursor.moveToFirst()) {
        final int _tmpGameCount;
        // Columns are read by position, matching the SELECT order: 0 is the count and 1 is the
        // average.
        _tmpGameCount = _cursor.getInt(0);
        final double _tmpAverage;
        _tmpAverage = _cursor.getDouble(1);
        _result = new CountAndAverage(_tmpGameCount,_tmpAverage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same aggregate as getAllGameStats, limited to rows whose subtype is exactly 'boardgame'; rows
   * of any other subtype, 'boardgameexpansion' included, are left out. It likewise always yields
   * one row.
   */
  @Override
  public CountAndAverage getAllBgStats() {
    final String _sql = "SELECT COUNT(stats_rating_value) as count, AVG(stats_rating_value) as average FROM userItemsEntity as item WHERE item.stats_rating_value!='N/A' AND item.subtype='boardgame'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CountAndAverage _result;
      if(_cursor.moveToFirst()) {
        final int _tmpGameCount;
        _tmpGameCount = _cursor.getInt(0);
        final double _tmpAverage;
        _tmpAverage = _cursor.getDouble(1);
        _result = new CountAndAverage(_tmpGameCount,_tmpAverage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same aggregate, limited to subtype 'boardgameexpansion'. Rows of any third subtype appear in
   * neither this nor getAllBgStats, but they still count in getAllGameStats.
   */
  @Override
  public CountAndAverage getAllExpStats() {
    final String _sql = "SELECT COUNT(stats_rating_value) as count, AVG(stats_rating_value) as average FROM userItemsEntity as item WHERE item.stats_rating_value!='N/A' AND item.subtype='boardgameexpansion'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CountAndAverage _result;
      if(_cursor.moveToFirst()) {
        final int _tmpGameCount;
        _tmpGameCount = _cursor.getInt(0);
        final double _tmpAverage;
        _tmpAverage = _cursor.getDouble(1);
        _result = new CountAndAverage(_tmpGameCount,_tmpAverage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns three counts in one row: all rows with a non-NULL subtype, then the 'boardgame' and
   * 'boardgameexpansion' rows from two scalar subqueries. For five rows with subtypes boardgame,
   * boardgame, boardgame, boardgameexpansion and NULL, the result is 4, 3 and 1. Unlike the rating
   * queries, rows rated 'N/A' are not excluded here.
   */
  @Override
  public UserCounts getUserGameStats() {
    final String _sql = "SELECT COUNT(subtype) as allTypes, (SELECT COUNT(subtype) FROM userItemsEntity WHERE subtype='boardgame') as boardgame, (SELECT COUNT(subtype) FROM userItemsEntity WHERE subtype='boardgameexpansion') as expansion FROM userItemsEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UserCounts _result;
      if(_cursor.moveToFirst()) {
        final int _tmpAllTypesCount;
        // Read by position in SELECT order: index 0 is allTypes, 1 is boardgame and 2 is
        // expansion.
        _tmpAllTypesCount = _cursor.getInt(0);
        final int _tmpGameCount;
        _tmpGameCount = _cursor.getInt(1);
        final int _tmpExpCount;
        _tmpExpCount = _cursor.getInt(2);
        // Arguments follow the SELECT order: the total first, then the board game count, then the
        // expansion count.
        _result = new UserCounts(_tmpAllTypesCount,_tmpGameCount,_tmpExpCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room asks this for converters the database must supply from outside; this class creates its
   * own two converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
