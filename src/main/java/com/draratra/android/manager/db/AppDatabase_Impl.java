/*
 * Implements the abstract database for Room. It lazily creates one DAO of each kind bound to this
 * database, wipes all rows on request, and builds the open helper. That helper's delegate creates,
 * drops, validates and observes the three tables. For a new file, the open helper calls
 * createAllTables and then onCreate. It runs migrations between onPreMigrate and onPostMigrate and
 * checks the identity hash stored in room_master_table. It then calls onOpen, which publishes the
 * connection and starts the invalidation tracker. The table names and columns here must stay in
 * step with the entity classes and with onValidateSchema.
 */
package com.draratra.android.manager.db;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.dao.OrderPayAuthDao;
import app.dao.OrderPayAuthDaoImpl;
import app.dao.SearchHistoryDao;
import app.dao.SearchHistoryDaoImpl;
import app.dao.SongDao;
import app.dao.SongDaoImpl;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Cached DAOs, null until first requested; volatile so the unlocked fast-path read in each
    * getter sees a fully built instance.
    */
   public volatile SongDao _songDao;
   public volatile OrderPayAuthDao _orderPayAuthDao;
   public volatile SearchHistoryDao _searchHistoryDao;

   @Override
   public SongDao getSongDao() {
      // Fast path without locking; the synchronized block re-checks, so concurrent first calls
      // create only one SongDaoImpl.
      if (this._songDao != null) {
         return this._songDao;
      }
      SongDao songDao;
      synchronized (this) {
         if (this._songDao == null) {
            this._songDao = new SongDaoImpl(this);
         }
         songDao = this._songDao;
      }
      return songDao;
   }

   @Override
   public OrderPayAuthDao getOrderPayAuthDao() {
      // Same double-checked lazy creation as getSongDao.
      if (this._orderPayAuthDao != null) {
         return this._orderPayAuthDao;
      }
      OrderPayAuthDao orderPayAuthDao;
      synchronized (this) {
         if (this._orderPayAuthDao == null) {
            this._orderPayAuthDao = new OrderPayAuthDaoImpl(this);
         }
         orderPayAuthDao = this._orderPayAuthDao;
      }
      return orderPayAuthDao;
   }

   @Override
   public SearchHistoryDao getSearchHistoryDao() {
      // Same double-checked lazy creation as getSongDao.
      if (this._searchHistoryDao != null) {
         return this._searchHistoryDao;
      }
      SearchHistoryDao searchHistoryDao;
      synchronized (this) {
         if (this._searchHistoryDao == null) {
            this._searchHistoryDao = new SearchHistoryDaoImpl(this);
         }
         searchHistoryDao = this._searchHistoryDao;
      }
      return searchHistoryDao;
   }

   @Override
   public void clearAllTables() {
      // Throws when called on the main thread, unless the database was built to allow main-thread
      // queries.
      assertNotMainThread();
      SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
      try {
         // All three deletes run in one transaction, so a failure part-way rolls back and leaves
         // every table as it was.
         beginTransaction();
         _db.execSQL("DELETE FROM `Song`");
         _db.execSQL("DELETE FROM `OrderPayAuthEntity`");
         _db.execSQL("DELETE FROM `SearchHistory`");
         setTransactionSuccessful();
      } finally {
         // Ends the transaction whether or not the deletes succeeded; without
         // setTransactionSuccessful it rolls back.
         endTransaction();
         // A full checkpoint copies the write-ahead log into the main file so the following VACUUM
         // can shrink it; the cursor is closed at once because only the side effect matters.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction
         // is still open on this connection.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // There are no FTS shadow tables or views, so both maps are empty and only the three listed
      // tables are tracked for change notifications.
      HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Song", "OrderPayAuthEntity", "SearchHistory");
   }

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // 14 is the schema version the helper expects and must equal AppDatabase.VERSION.
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(14) {
         @Override
         public void createAllTables(SupportSQLiteDatabase _db) {
            // uniqueId is the autoincrement primary key; id is an ordinary NOT NULL column, so two
            // rows may share an id value.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `Song` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `trackNumber` INTEGER NOT NULL, `year` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `data` TEXT NOT NULL, `dateModified` INTEGER NOT NULL, `albumId` INTEGER NOT NULL, `albumName` TEXT NOT NULL, `artistId` INTEGER NOT NULL, `artistName` TEXT NOT NULL, `composer` TEXT, `albumArtist` TEXT, `uniqueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isPlaying` INTEGER NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderPayAuthEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelOrderNum` TEXT, `orderNum` TEXT, `payLoad` TEXT, `payTypeName` TEXT, `sign` TEXT, `applyId` TEXT, `token` TEXT)");
            // A second row with the same non-null orderNum violates this unique index, while
            // SQLite permits several rows with a NULL orderNum.
            _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_OrderPayAuthEntity_orderNum` ON `OrderPayAuthEntity` (`orderNum`)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `str` TEXT NOT NULL)");
            // Room's bookkeeping table keeps a single row, id 42, holding the schema identity hash
            // the open helper compares on open; it must equal the first hash string passed to
            // RoomOpenHelper.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3607b022ebe653420402615ec5833ce5')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase _db) {
            // The tables are dropped before onDestructiveMigration runs, so callbacks see them
            // already gone; the helper then recreates them.
            _db.execSQL("DROP TABLE IF EXISTS `Song`");
            _db.execSQL("DROP TABLE IF EXISTS `OrderPayAuthEntity`");
            _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
            // mCallbacks comes from the builder and is null when no callbacks were added.
            List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
               int size = _callbacks.size();
               for (int i = 0; i < size; i++) {
                  AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
               }
            }
         }

         @Override
         public void onCreate(SupportSQLiteDatabase _db) {
            List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
               int size = _callbacks.size();
               for (int i = 0; i < size; i++) {
                  // Runs only when the database file is first created, after createAllTables.
                  AppDatabase_Impl.this.mCallbacks.get(i).onCreate(_db);
               }
            }
         }

         @Override
         public void onOpen(SupportSQLiteDatabase _db) {
            // Publishes the connection and starts invalidation tracking before the user callbacks
            // run, so a callback that queries sees a ready database.
            AppDatabase_Impl.this.mDatabase = _db;
            AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
            List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
               int size = _callbacks.size();
               for (int i = 0; i < size; i++) {
                  AppDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
               }
            }
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase _db) {
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase _db) {
            // Room-created FTS sync triggers are removed after migrations; none of the three
            // entities is an FTS table.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // Builds the expected shape of each table and compares it with what the file holds.
            // The first mismatch returns a failure naming the expected and found shapes, and the
            // open helper throws with that message.
            HashMap<String, TableInfo.Column> _columnsSong = new HashMap<>(15);
            // Column arguments are: name, declared type, not-null flag, position in the primary
            // key (0 when not part of it), default value, and where the definition came from.
            _columnsSong.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
            _columnsSong.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsSong.put("trackNumber", new TableInfo.Column("trackNumber", "INTEGER", true, 0, null, 1));
            _columnsSong.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
            _columnsSong.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
            _columnsSong.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
            _columnsSong.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", true, 0, null, 1));
            _columnsSong.put("albumId", new TableInfo.Column("albumId", "INTEGER", true, 0, null, 1));
            _columnsSong.put("albumName", new TableInfo.Column("albumName", "TEXT", true, 0, null, 1));
            _columnsSong.put("artistId", new TableInfo.Column("artistId", "INTEGER", true, 0, null, 1));
            _columnsSong.put("artistName", new TableInfo.Column("artistName", "TEXT", true, 0, null, 1));
            _columnsSong.put("composer", new TableInfo.Column("composer", "TEXT", false, 0, null, 1));
            _columnsSong.put("albumArtist", new TableInfo.Column("albumArtist", "TEXT", false, 0, null, 1));
            // Primary-key position 1 marks uniqueId as the only primary-key column, matching the
            // CREATE TABLE statement.
            _columnsSong.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", true, 1, null, 1));
            _columnsSong.put("isPlaying", new TableInfo.Column("isPlaying", "INTEGER", true, 0, null, 1));
            HashSet<TableInfo.ForeignKey> _foreignKeysSong = new HashSet<>(0);
            HashSet<TableInfo.Index> _indicesSong = new HashSet<>(0);
            TableInfo _infoSong = new TableInfo("Song", _columnsSong, _foreignKeysSong, _indicesSong);
            TableInfo _existingSong = TableInfo.read(_db, "Song");
            // TableInfo equality compares columns, foreign keys and indices; checking stops at the
            // first table that differs.
            if (!_infoSong.equals(_existingSong)) {
               return new RoomOpenHelper.ValidationResult(false, "Song(com.draratra.android.ui.bean.Song).\n Expected:\n" + _infoSong + "\n Found:\n" + _existingSong);
            }
            HashMap<String, TableInfo.Column> _columnsOrderPayAuthEntity = new HashMap<>(8);
            _columnsOrderPayAuthEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsOrderPayAuthEntity.put("channelOrderNum", new TableInfo.Column("channelOrderNum", "TEXT", false, 0, null, 1));
            _columnsOrderPayAuthEntity.put("orderNum", new TableInfo.Column("orderNum", "TEXT", false, 0, null, 1));
            _columnsOrderPayAuthEntity.put("payLoad", new TableInfo.Column("payLoad", "TEXT", false, 0, null, 1));
            _columnsOrderPayAuthEntity.put("payTypeName", new TableInfo.Column("payTypeName", "TEXT", false, 0, null, 1));
            _columnsOrderPayAuthEntity.put("sign", new TableInfo.Column("sign", "TEXT", false, 0, null, 1));
            _columnsOrderPayAuthEntity.put("applyId", new TableInfo.Column("applyId", "TEXT", false, 0, null, 1));
            _columnsOrderPayAuthEntity.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
            HashSet<TableInfo.ForeignKey> _foreignKeysOrderPayAuthEntity = new HashSet<>(0);
            HashSet<TableInfo.Index> _indicesOrderPayAuthEntity = new HashSet<>(1);
            // Must mirror the unique index created in createAllTables, or validation fails.
            _indicesOrderPayAuthEntity.add(new TableInfo.Index("index_OrderPayAuthEntity_orderNum", true, Arrays.asList(new String[]{"orderNum"})));
            TableInfo _infoOrderPayAuthEntity = new TableInfo("OrderPayAuthEntity", _columnsOrderPayAuthEntity, _foreignKeysOrderPayAuthEntity, _indicesOrderPayAuthEntity);
            TableInfo _existingOrderPayAuthEntity = TableInfo.read(_db, "OrderPayAuthEntity");
            if (!_infoOrderPayAuthEntity.equals(_existingOrderPayAuthEntity)) {
               return new RoomOpenHelper.ValidationResult(false, "OrderPayAuthEntity(com.draratra.android.ui.bean.OrderPayAuthEntity).\n Expected:\n" + _infoOrderPayAuthEntity + "\n Found:\n" + _existingOrderPayAuthEntity);
            }
            HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<>(2);
            _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsSearchHistory.put("str", new TableInfo.Column("str", "TEXT", true, 0, null, 1));
            HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<>(0);
            HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<>(0);
            TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
            TableInfo _existingSearchHistory = TableInfo.read(_db, "SearchHistory");
            if (!_infoSearchHistory.equals(_existingSearchHistory)) {
               return new RoomOpenHelper.ValidationResult(false, "SearchHistory(com.draratra.android.ui.bean.SearchHistory).\n Expected:\n" + _infoSearchHistory + "\n Found:\n" + _existingSearchHistory);
            }
            // Reached only when all three tables match.
            return new RoomOpenHelper.ValidationResult(true, null);
         }
      }, "3607b022ebe653420402615ec5833ce5", "3f4d4f4209d6661957af885f44c62cb2");
      Context context = config.context;
      // Wraps the file name and the Room callback into the SQLite configuration; the factory from
      // the builder decides which helper implementation opens the file.
      SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
      _sqliteConfigBuilder.name(config.name);
      _sqliteConfigBuilder.callback(_openCallback);
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }
}
