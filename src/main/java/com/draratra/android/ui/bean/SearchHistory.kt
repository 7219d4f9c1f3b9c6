package com.draratra.android.ui.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class SearchHistory {
	/**
	 * With autoGenerate, an id of 0 makes Room assign a new key on insert.
	 */
	@PrimaryKey(autoGenerate = true)
	var id = 0L
	var str = ""
}
