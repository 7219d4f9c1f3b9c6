package com.draratra.android.manager.db

import android.text.TextUtils
import com.draratra.android.ui.bean.SearchHistory

class SearchHistoryCache {
    companion object {
        private var cachedHistory: MutableList<SearchHistory>? = null
        /**
         * Duplicates are checked only against the in-memory list. When that list is unloaded, it is
         * first loaded from the database; when it is empty, the tag is added without comparison.
         */
        fun addSearchHistory(tag: SearchHistory) {
            //避免历史搜索记录重复添加
            if (cachedHistory == null) {
                loadSearchHistory()
            }
            if (cachedHistory!!.size<=0) {
                loadSearchHistory().add(tag)
                AppDatabase.getInstance().searchHistoryDao.insertSearchHistory(tag)
            }else {
                for (history in cachedHistory!!) {
                    if (TextUtils.equals(tag.str, history.str)) {
                        return
                    }
                }
                loadSearchHistory().add(tag)
                AppDatabase.getInstance().searchHistoryDao.insertSearchHistory(tag)
            }
        }

        fun clearSearchHistory() {
            // The database is always cleared; the cache only if it has been loaded at least once.
            if (cachedHistory != null) {
                cachedHistory?.clear()
            }
            AppDatabase.getInstance().searchHistoryDao.deleteAllSearchHistory()
        }

        fun loadSearchHistory(): MutableList<SearchHistory> {
            // Each call replaces the cache with a fresh database read.
            cachedHistory = AppDatabase.getInstance().searchHistoryDao.allSearchHistory
            if (cachedHistory == null) {
                cachedHistory = ArrayList()
            }
            return cachedHistory!!
        }
    }
}
