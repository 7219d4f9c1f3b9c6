/*
 * Shows a list of red packet records with two tabs, received and sent, and pull to refresh. The
 * activity only forwards input to RedPacketRecordViewModel: a tab tap loads its type, a refresh
 * reloads viewModel.type, and the screen first loads received records. Each list from
 * getRecordList() updates the adapter, stops the refresh spinner and shows a hint when the list is
 * empty.
 */
package com.draratra.android.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.adapter.RedPacketRecordAdapter
import com.draratra.android.R
import com.draratra.android.ui.viewmodel.RedPacketRecordViewModel

/**
 * The chat red-envelope records (opened from the send panel): received or sent, pull to reload.
 */
class RedPacketRecordActivity : AppCompatActivity() {

    private val viewModel by viewModels<RedPacketRecordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_red_packet_record)
        val refresh = requireViewById<SwipeRefreshLayout>(R.id.id_swipe_refresh)
        val hint = requireViewById<TextView>(R.id.tv_hint)
        // The adapter starts with the view model's current type, which the observer updates later.
        val adapter = RedPacketRecordAdapter(viewModel.type)
        requireViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        requireViewById<Toolbar>(R.id.id_tool_bar).setNavigationOnClickListener { finish() }
        viewModel.getRecordList().observe(this) { list ->
            refresh.isRefreshing = false
            // The type is copied to the adapter before the list, so rows are bound with the type
            // of that load.
            adapter.mType = viewModel.type
            adapter.setList(list)
            hint.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        requireViewById<View>(R.id.id_radio_button_1).setOnClickListener { viewModel.loadRecords(RedPacketRecordViewModel.TYPE_RECEIVE) }
        requireViewById<View>(R.id.id_radio_button_2).setOnClickListener { viewModel.loadRecords(RedPacketRecordViewModel.TYPE_SEND) }
        refresh.setOnRefreshListener { viewModel.loadRecords(viewModel.type) }
        // The first load asks for received records on every onCreate.
        viewModel.loadRecords(RedPacketRecordViewModel.TYPE_RECEIVE)
    }
}
