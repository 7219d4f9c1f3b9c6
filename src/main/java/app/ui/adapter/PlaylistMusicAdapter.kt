/*
 * Playlist rows with name and artist, where the song MusicPlayer reports as current gets a pause
 * icon and an accent text colour. Each row has two buttons: play/pause sends action code 1 and
 * delete sends action code 2, both with the row position.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.common.StringUtils
import app.recycler.ItemListAdapter
import app.recycler.ItemViewHolder
import com.draratra.android.R
import com.draratra.android.ui.bean.Song
import db.MusicPlayer

class PlaylistMusicAdapter(context: Context, data: List<Song>?) :
    ItemListAdapter<Song>(context, data) {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_music_playlist
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
    }

    private fun onPlayClick(position: Int, view: View) {
        itemClickListener?.onItemClick(1, position, view)
    }

    private fun onDeleteClick(position: Int, view: View) {
        itemClickListener?.onItemClick(2, position, view)
    }

    override fun convert(holder: ItemViewHolder, song: Song?, position: Int) {
        song ?: return

        holder.setText2(R.id.tv_name, song.name)
        holder.setText2(R.id.tv_artist, song.artist)


        // Both branches set the icon and both text colours, so when a recycled row stops being the
        // current song it goes back to the default look.
        if (MusicPlayer.getInstance().isCurrentSong(song)) {
            holder.setImageViewResourceId(R.id.iv_play_or_pause, R.drawable.ic_pause)
            holder.findTextViewById(R.id.tv_name).setTextColor(StringUtils.getColorSafe(R.color.color_f1a000))
            holder.findTextViewById(R.id.tv_artist)
                .setTextColor(StringUtils.getColorSafe(R.color.color_f1a000))

        } else {
            holder.setImageViewResourceId(R.id.iv_play_or_pause, R.drawable.ic_music_play)
            holder.findTextViewById(R.id.tv_name).setTextColor(StringUtils.getColorSafe(R.color.color_302a40))
            holder.findTextViewById(R.id.tv_artist).setTextColor(StringUtils.getColorSafe(R.color.colorTextSecondary))
        }

        // Positions are kept at bind time; after a delete, a rebind is needed so the remaining
        // rows report their new indexes.
        holder.getView<View>(R.id.iv_play_or_pause).setOnClickListener { v -> onPlayClick(position, v) }
        holder.getView<View>(R.id.iv_delete_music).setOnClickListener { v -> onDeleteClick(position, v) }

    }

}
