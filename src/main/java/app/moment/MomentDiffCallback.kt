/*
 * Tells DiffUtil how comment entries compare: identity by id, content by creation time and
 * reply-user fields, and a payload string naming the first field that changed so a rebind can
 * update only that part.
 */
package app.moment

import androidx.recyclerview.widget.DiffUtil
import app.data.DynamicCommentEntity

class MomentDiffCallback : DiffUtil.ItemCallback<DynamicCommentEntity>() {
    override fun areItemsTheSame(oldItem: DynamicCommentEntity, newItem: DynamicCommentEntity): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DynamicCommentEntity, newItem: DynamicCommentEntity): Boolean {
        return oldItem.createdTime == newItem.createdTime
                && oldItem.replyUserBase?.userId == newItem.replyUserBase?.userId
                && oldItem.replyUserBase?.avatar == newItem.replyUserBase?.avatar
                && oldItem.replyUserBase?.nickname == newItem.replyUserBase?.nickname
                && oldItem.replyUserBase?.gender == newItem.replyUserBase?.gender
    }

    /**
     * Checks run in order and only the first difference is reported, so a changed avatar and
     * nickname together give AVATAR; a change only in userBase gives TIME, and a change only in
     * the reply user id gives IGNORE.
     */
    override fun getChangePayload(oldItem: DynamicCommentEntity, newItem: DynamicCommentEntity): Any {
        return when {
            oldItem.createdTime != newItem.createdTime -> "CONTENT"
            oldItem.replyUserBase?.avatar != newItem.replyUserBase?.avatar -> "AVATAR"
            oldItem.replyUserBase?.nickname != newItem.replyUserBase?.nickname -> "NICKNAME"
            oldItem.replyUserBase?.gender != newItem.replyUserBase?.gender -> "GENDER"
            oldItem.userBase != newItem.userBase -> "TIME"
            else -> "IGNORE"
        }
    }
}
