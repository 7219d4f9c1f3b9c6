/*
 * Renders one moment entity as a card with an author row, text, and either a single image or an
 * image grid, and forwards taps to two callbacks set by the caller. bindMoment fills the inflated
 * binding and the image adapter and records the entity id. It then shows the text in full, or
 * trimmed to two lines with a coloured suffix once layout gives the text view a width. Image taps
 * reach the image callback as (id, position); other taps reach the action callback as a type
 * string plus the id. The collapsed flag is read only inside bindMoment, so setCollapsed or
 * showAll must be called before binding.
 */
package com.draratra.module.moment.weight

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.data.DynamicEntity
import app.user.profile.getGenderIconRes
import com.draratra.android.ui.activity.DimensionConverter
import com.draratra.module.moment.adapter.ImageListAdapter
import com.draratra.modules.moment.MomentResources
import com.draratra.support.sources.weight.LoadImageView
import moment.binding.MomentBinding
import recycler.decor.GridItemDecoration
import kotlin.jvm.JvmOverloads

class MomentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Inflates the moment layout straight into this ConstraintLayout, so the binding's views are
     * children of this view.
     */
    private val binding = DataBindingUtil.inflate<MomentBinding>(
        LayoutInflater.from(context),
        MomentResources.Layout.layout_moment, this, true
    ).apply {
        lifecycleOwner = this@MomentView.findViewTreeLifecycleOwner()
    }

    /**
     * Starts empty; each bindMoment replaces its list with the entity's images.
     */
    private val adapter = ImageListAdapter(
        items = mutableListOf(),
        layout = MomentResources.Layout.adapter_dynamic_list_image
    )
    /**
     * Id of the last bound entity, passed to both callbacks; stays empty until bindMoment receives
     * a non-null entity.
     */
    private var momentId = ""
    /**
     * True trims the text to two lines on the next bind; false shows up to 30 lines.
     */
    private var collapsed = true
    /**
     * Both defaults are no-ops, so taps before a listener is set do nothing.
     */
    private var imageClickListener: (id: String, position: Int) -> Unit = { s, i -> }
    private var actionListener: (type: String, id: String) -> Unit = { type, id -> }

    init {
        binding.recyclerView.addItemDecoration(
            GridItemDecoration(
                DimensionConverter.dpToPx(1, 7F),
                DimensionConverter.dpToPx(1, 7F)
            )
        )
        binding.recyclerView.adapter = adapter

        // A grid tap reports the tapped cell's position, while the single image view always
        // reports position 0.
        adapter.setOnItemClickListener { _, _, i ->
            imageClickListener(momentId, i)
        }
        binding.idImageView.setOnClickListener {
            imageClickListener(momentId, 0)
        }

        // The body text, option view, avatar, user name and nickname text map to COMMENT, MORE,
        // USER, USER and APPROVE.
        binding.textContent.setOnClickListener {
            dispatchAction("COMMENT")
        }
        binding.optionView.setOnClickListener {
            dispatchAction("MORE")
        }
        binding.avatar.setOnClickListener {
            dispatchAction("USER")
        }
        binding.userName.setOnClickListener {
            dispatchAction("USER")
        }
        binding.textNickname.setOnClickListener {
            dispatchAction("APPROVE")
        }
        binding.recyclerView.adapter = adapter
    }

    private fun dispatchAction(event: String) {
        actionListener(event, momentId)
    }

    fun bindMoment(entity: DynamicEntity?) {
        // A null entity leaves every view and momentId as they were after the previous bind.
        if (entity == null) {
            return
        }
        binding.setData(entity)
        momentId = entity.id
        adapter.setList(entity.images ?: emptyList())
        binding.userName.text = entity.userBase.name
        binding.userName.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            entity.userBase.gender.getGenderIconRes(),
            0
        )
        binding.userName.setVipLevel(entity.userBase.vip)
        binding.userName.setLevel(entity.userBase.level)
        binding.avatar.setImageUrl(entity.userBase.avatar)

        // Exactly one image uses the single image view, two or more use the grid, and null or
        // empty hides both; for example, 3 images hide idImageView and show recyclerView.
        binding.idImageView.isVisible = entity.images?.size == 1
        binding.recyclerView.isVisible = (entity.images?.size ?: 0) > 1
        if ((entity.images ?: emptyList()).size == 1) {
            binding.idImageView.setImageUrl(entity.images!![0])
        }
        // Expanded mode shows the full content, capped at 30 lines, with no suffix.
        if (!collapsed) {
            binding.textView.maxLines = 30
            binding.textView.text = entity.content
        } else {
            binding.textView.maxLines = 2
            val str = "\t\t..." + context.getString(MomentResources.Strings.more).lowercase() + " >"
            // Trimming needs the text view's measured width, so it waits for the next layout pass
            // and runs once.
            binding.textView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val paddingLeft = binding.textView.paddingLeft
                    val paddingRight = binding.textView.paddingRight
                    val paint = binding.textView.paint
                    // Estimates the suffix width as character count times text size; e.g. width
                    // 500, paddings 20 and 20, and a 10-char suffix at size 30 leave 460*2 - 300 =
                    // 620 px for content.
                    val strWidth = str.length * binding.textView.textSize
                    // Two lines of text, minus the room kept for the suffix
                    val availableWidth =
                        (binding.textView.width - paddingLeft - paddingRight) * 2 - strWidth
                    val ellipsizeStr = TextUtils.ellipsize(
                        entity.content,
                        paint,
                        availableWidth,
                        TextUtils.TruncateAt.END
                    )
                    // The suffix is appended only when ellipsize shortened the content; text that
                    // fits is shown unchanged.
                    val content: CharSequence =
                        if (ellipsizeStr.length < entity.content.length)
                            ellipsizeStr.appendSuffixFor(
                                str
                            ) else entity.content

                    binding.textView.text = content
                    // Removing the listener stops the text being re-trimmed on later layouts.
                    binding.textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            })
        }
    }

    fun setImageClickListener(listener: (id: String, position: Int) -> Unit) {
        this.imageClickListener = listener
    }

    fun setActionListener(listener: (type: String, id: String) -> Unit) {
        this.actionListener = listener
    }

    /**
     * Builds a new spannable of this text plus the suffix and colours only the suffix range; e.g.
     * "abc" + " >" colours indices 3 to 5.
     */
    private fun CharSequence.appendSuffixFor(suffix: String): CharSequence {
        val ss = SpannableStringBuilder(toString() + suffix)
        ss.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    MomentResources.Color2.color_918aab
                )
            ), ss.length - suffix.length,
            ss.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return ss
    }

    // the detail screen shows the whole text
    var showAll: Boolean
        get() = !collapsed
        set(value) {
            collapsed = !value
        }

    /**
     * Same effect as showAll = !value, and takes effect only at the next bindMoment.
     */
    fun setCollapsed(value: Boolean) {
        this.collapsed = value
    }
}
