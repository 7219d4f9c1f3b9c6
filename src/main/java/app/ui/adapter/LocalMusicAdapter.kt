/*
 * Local song list with name, artist and an add-to-playlist button. The button's icon shows whether
 * the song is already in the MusicPlayer queue, and its taps are sent to the item click listener
 * with action code 0.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.recycler.ItemListAdapter
import app.recycler.ItemViewHolder
import com.draratra.android.R
import com.draratra.android.ui.bean.Song
import db.MusicPlayer

class LocalMusicAdapter(context: Context, data: List<Song>?)
    : ItemListAdapter<Song>(context, data) {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_local_music
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
    }

    private fun onAddClick(position: Int, view: View) {
        itemClickListener?.onItemClick(0, position, view)
    }

    override fun convert(holder: ItemViewHolder, song: Song?, position: Int) {
        song ?: return

        holder.setText2(R.id.tv_name, song.name)
        holder.setText2(R.id.tv_artist, song.artist)

        // Queue membership is read only at bind time, so after the queue changes the rows must be
        // rebound for the icons to update.
        holder.setImageViewResourceId(R.id.iv_add_playlist,
            if (MusicPlayer.getInstance().queue.contains(song)) {
                R.drawable.ic_localmusic_added
            } else {
                R.drawable.ic_localmusic_add
            })


        holder.findImageViewAt(R.id.iv_add_playlist).setOnClickListener { v -> onAddClick(position, v) }

    }

}
