/*
 * Defines the Room migrations that take the database from schema version 12 to 13 and from 13 to
 * 14.
 */
package com.draratra.android.manager.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DatabaseMigrations{
    companion object{
        @JvmStatic val  migration12To13 =  object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The UNIQUE constraint makes the database itself reject a second row with the
                // same text.
                database.execSQL("CREATE TABLE SearchHistory (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,str TEXT NOT NULL,UNIQUE(str))")
            }
        }
        @JvmStatic val  migration13To14 =  object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The upgrade fails if existing rows already share an orderNum.
                database.execSQL("CREATE UNIQUE INDEX index_OrderPayAuthEntity_orderNum ON OrderPayAuthEntity(orderNum)")
            }
        }
    }
}
