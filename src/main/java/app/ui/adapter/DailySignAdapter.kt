/*
 * Daily check-in strip: each item is one day's reward, and currentDay splits the rows into days
 * already signed, today and days still to come. Setting currentDay rebinds every row. convert then
 * picks that row's highlight and check mark. It also picks the reward icon and caption from the
 * reward type, and for types other than coin or diamond it uses the merchandise data.
 */
package app.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.common.ImageLoader
import app.recycler.ItemListAdapter
import app.recycler.ItemViewHolder
import com.draratra.android.R
import com.draratra.android.http.api.DailyCheckInDataApi

class DailySignAdapter(
    context: Context,
    data:List<DailyCheckInDataApi.Bean>?
) : ItemListAdapter<DailyCheckInDataApi.Bean>(context,data) {

    /**
     * Zero-based index of today's row; the default -1 leaves no row highlighted and no check mark
     * shown, because every position is greater than -1.
     */
    var currentDay: Int = -1
        set(value) {
            field = value
            // Rebinds every row, because changing today's index can change the look of any row,
            // not just two of them.
            notifyDataSetChanged()
        }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_daily_sign
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
    }

    override fun convert(holder: ItemViewHolder, mData: DailyCheckInDataApi.Bean, position: Int) {
        // Example with currentDay = 2: rows 0 and 1 show the check mark, row 2 gets the
        // highlighted background and tag, and rows 3 and up stay plain without a check.
        if(currentDay == position){
            holder.findImageViewAt(R.id.imgSignDone).visibility = View.GONE
            holder.findConstraintLayout(R.id.clRoot).setBackgroundResource(R.drawable.shape_daily_sign_item_next)
            holder.findTextViewById(R.id.tvDay).setBackgroundResource(R.drawable.ic_daily_sign_tag_select)
        } else {
            // Both branches set the check mark's visibility, so a recycled view never keeps the
            // state of a row it showed before.
            if(position > currentDay) {
                holder.findImageViewAt(R.id.imgSignDone).visibility = View.GONE
            } else {
                holder.findImageViewAt(R.id.imgSignDone).visibility = View.VISIBLE
            }
            holder.findConstraintLayout(R.id.clRoot).setBackgroundResource(R.drawable.shape_daily_sign_item_default)
            holder.findTextViewById(R.id.tvDay).setBackgroundResource(R.drawable.ic_daily_sign_tag)
        }

        // When reward is null, the gift icon and count are left as they were on the bound view.
        mData.reward?.let { reward ->
            if(TextUtils.equals(reward.type,"COIN")){
                holder.findTextViewById(R.id.tvGiftNum).visibility = View.VISIBLE
                holder.findTextViewById(R.id.tvGiftNum).text = "x${mData.reward.value}"
                holder.findImageViewAt(R.id.imgGift).visibility = View.VISIBLE
                holder.findImageViewAt(R.id.imgGift).setImageResource(R.drawable.ic_gold)
            } else if(TextUtils.equals(mData.reward.type,"DIAMOND")) {
                holder.findTextViewById(R.id.tvGiftNum).visibility = View.VISIBLE
                holder.findTextViewById(R.id.tvGiftNum).text = "x${mData.reward.value}"
                holder.findImageViewAt(R.id.imgGift).visibility = View.VISIBLE
                holder.findImageViewAt(R.id.imgGift).setImageResource(R.drawable.ic_diamond)
            } else {
                holder.findTextViewById(R.id.tvGiftNum).visibility = View.VISIBLE
                holder.findImageViewAt(R.id.imgGift).visibility = View.VISIBLE
                holder.findTextViewById(R.id.tvGiftNum).text = ""
                holder.findImageViewAt(R.id.imgGift).setImageDrawable(null)
                mData.merchandise?.let {
                    it.products?.let {
                        if(it.size>0 && null != it[0].base){
                            ImageLoader.loadCenterCropped(context,"${mData.merchandise.products[0].base.coverUrl}",holder.findImageViewAt(R.id.imgGift))
                            mData.merchandise.prices?.let {
                                if(it.size>0) {
                                    holder.findTextViewById(R.id.tvGiftNum).text = "${mData.merchandise.prices[0].quantity} days"
                                }
                            }
                        }
                    }
                }
            }
        }
        // Day label is one-based: position 0 shows "1".
        holder.findTextViewById(R.id.tvDay).text = "${position + 1}"
    }
}
