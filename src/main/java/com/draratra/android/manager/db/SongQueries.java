/*
 * Declares the song lookups as Kotlin suspend functions seen from Java. Each method takes a
 * Continuation and returns either its result or the coroutine-suspended marker; in the latter case
 * the result arrives later through the continuation. DefaultImpls holds the static bridge Kotlin
 * calls when a caller omits songsByFilePath's default argument.
 */
package com.draratra.android.manager.db;

import android.database.Cursor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.draratra.android.ui.bean.Song;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SongQueries {
   @Nullable
   Object allSongs(@NotNull Continuation<? super List<? extends Song>> continuation);

   @Nullable
   Object songById(long id, @NotNull Continuation<? super Song> continuation);

   @Nullable
   Object songsByFilePath(@NotNull String filePath, boolean exactMatch, @NotNull Continuation<? super List<? extends Song>> continuation);

   @Nullable
   Object findSongs(@NotNull String query, @NotNull Continuation<? super List<? extends Song>> continuation);

   @Nullable
   Object songsFromCursor(@Nullable Cursor cursor, @NotNull Continuation<? super List<? extends Song>> continuation);

   @Nullable
   Object songFromCursor(@Nullable Cursor cursor, @NotNull Continuation<? super Song> continuation);

   public static final class DefaultImpls {
      // Bit 2 of the mask means exactMatch was left at its default of false.
      public static Object songsByFilePath$default(SongQueries queries, String filePath, boolean exactMatch, Continuation continuation, int mask, Object handler) {
         // A non-null handler marks a super call made through the bridge, which this target
         // rejects.
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: songsByFilePath");
         } else {
            if ((mask & 2) != 0) {
               exactMatch = false;
            }

            // Dispatches through the interface, so the implementing class's songsByFilePath runs
            // with the resolved flag; with mask 2, any exactMatch the caller passed is replaced by
            // false.
            return queries.songsByFilePath(filePath, exactMatch, continuation);
         }
      }
   }
}
