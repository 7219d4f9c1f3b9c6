/*
 * Red packet history list in sent or received mode, chosen by mType. Each row shows the sender's
 * name and avatar, a description, a creation time and a status. The status sets the background
 * artwork, the status colour and the status text. Records with no sender or receiver profile are
 * skipped and their views are not touched.
 */
package app.ui.adapter

import android.text.format.DateUtils
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.draratra.android.R
import com.draratra.android.ui.bean.RedPacketRecordEntity
import com.draratra.support.sources.utils.loadImage
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import java.util.ArrayList

/**
 * Starts with an empty list; records are added through the base adapter's own data methods.
 */
class RedPacketRecordAdapter(
    var mType: String
) : ItemAdapter<RedPacketRecordEntity, BaseViewHolder>(R.layout.item_red_packet_record, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: RedPacketRecordEntity) {
        val sendUser = item.sendUserProfileValue ?: return
        val receiveUser = item.receiveUserProfileValue ?: return

        // Received mode uses a fixed string. Sent mode formats the sent string with the receiver's
        // nickname.
        when(mType) {
            "RECEIVE" -> helper.setText(R.id.tv_des, R.string.receive_red_envelope_record)
            "SEND" -> {
                val text = context.resources.getString(R.string.sent_red_envelope_record)
                val format = String.format(text, receiveUser.nickname)
                helper.setText(R.id.tv_des, format)
            }
        }

        // Milliseconds since the record was created, found by subtracting the creation timestamp
        // from the current clock.
        val moreThanOneMinute = System.currentTimeMillis() - item.createTimeValue
        // Under 60000 ms the text is "a moment ago"; for example, a record 30 seconds old gets
        // that string, while one 5 minutes old gets a relative span string rounded to minutes.
        val time = if (moreThanOneMinute < 1.toDuration(DurationUnit.MINUTES).inWholeMilliseconds) {
            context.resources.getString(R.string.a_moment_ago)
        } else {
            DateUtils.getRelativeTimeSpanString(item.createTimeValue, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
        }

        helper.setText(R.id.id_user_name, sendUser.nickname)
            .setText(R.id.tv_time, time)

        // The avatar is loaded only when the layout has that view.
        helper.getViewOrNull<ShapeableImageView>(R.id.id_avatar)?.apply {
            loadImage(item.sendUserProfileValue!!.avatar)
        }

        // 0 shows the coloured packet with the not-received text, 1 the gray packet with the
        // received text, and 2 the gray packet with the expired text.
        when(item.statusValue) {
            0 -> {
                helper.setImageResource(R.id.iv_red_packet_bg, R.mipmap.bg_red_packet)
                    .setTextColor(R.id.tv_status, ResourcesCompat.getColor(context.resources, R.color.color_ff7d19, null))
                    .setText(R.id.tv_status, R.string.not_received_red_envelope_record)
            }
            1 -> {
                helper.setImageResource(R.id.iv_red_packet_bg, R.mipmap.bg_red_packet_gray)
                    .setTextColor(R.id.tv_status, ResourcesCompat.getColor(context.resources, R.color.color_22ba80, null))
                    .setText(R.id.tv_status, R.string.received_red_envelope_record)
            }
            2 -> {
                helper.setImageResource(R.id.iv_red_packet_bg, R.mipmap.bg_red_packet_gray)
                    .setTextColor(R.id.tv_status, ResourcesCompat.getColor(context.resources, R.color.color_e11818, null))
                    .setText(R.id.tv_status, R.string.expired_red_envelope_record)
            }
        }
    }
}
