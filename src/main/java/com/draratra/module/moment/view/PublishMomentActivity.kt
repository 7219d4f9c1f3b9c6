package com.draratra.module.moment.view

import android.os.Bundle
import androidx.activity.viewModels
import app.media.PickImagesContract
import base.DataBindingActivity
import com.draratra.module.moment.adapter.PublishDynamicImgAdapter
import com.draratra.module.moment.viewmodel.PublishViewmodel
import com.draratra.modules.moment.R
import moment.binding.ActivityPublishMomentBinding
import toast.ToastUtils2

/**
 * 功能：发布动态 (text and up to 9 images). The server's quota (user-post/amount) is checked on
 * entry: with none left the screen says so and closes. The title "publish" sends the moment.
 */
class PublishMomentActivity : DataBindingActivity<ActivityPublishMomentBinding>() {

    private val viewModel by viewModels<PublishViewmodel>()

    private val pickImages = registerForActivityResult(PickImagesContract()) { picked ->
        // The picked images join those already chosen; the adapter keeps at most 9.
        val images = viewModel.imageAdapter.data.filter { it != PublishDynamicImgAdapter.EMPTY_TAG }
        viewModel.imageAdapter.setNewData((images + picked).toMutableList())
    }

    override fun getLayoutId(): Int = R.layout.activity_publish_moment

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.toolbar.setNavigationOnClickListener { finish() }
        viewModel.imageAdapter.setOnItemClickListener { _, _, position ->
            val item = viewModel.imageAdapter.data[position]
            if (item == PublishDynamicImgAdapter.EMPTY_TAG) {
                pickImages.launch(MAX_IMAGES + 1 - viewModel.imageAdapter.data.size)
            } else {
                viewModel.imageAdapter.removeAt(position)
            }
        }
        viewModel.amount.observe(this) { left ->
            if (left <= 0) {
                ToastUtils2.show(R.string.publish_limit)
                finish()
            }
        }
        viewModel.publishSuccess.observe(this) { success ->
            if (success) {
                ToastUtils2.show(R.string.successful)
                finish()
            } else if (viewModel.content.get().isNullOrBlank()) {
                ToastUtils2.show(R.string.publish_empty)
            }
        }
        viewModel.checkPublishRule()
    }

    companion object {
        const val MAX_IMAGES = 9

        /** The image browser opened from this screen returns nothing to act on. */
        @JvmStatic
        fun handleActivityResult(result: String?) {
        }
    }
}
