/*
 * Shows videos in a two-column grid, each with a thumbnail, duration, file size and a checkbox.
 * The checkbox state is not stored here: bind checks whether the row's item is in the list passed
 * to the constructor. The caller therefore adds or removes items in that list and then redraws to
 * change what appears selected.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.ui.activity.VideoSelectActivity;
import com.draratra.android.widget.PlayerView;

import java.util.List;

import app.core.FileSizeFormatter;
import base.BaseListAdapter;

public final class VideoSelectAdapter extends BaseListAdapter<VideoSelectActivity.VideoItem> {
    /**
     * The same list object the caller passed in, not a copy. Membership is tested through
     * List.contains, which uses the items' equals.
     */
    private final List<VideoSelectActivity.VideoItem> images;
    public VideoSelectAdapter(Context context,List<VideoSelectActivity.VideoItem> images) {
        super(context);
        this.images = images;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Two columns, so rows are laid out side by side in pairs.
        return new GridLayoutManager(context, 2);
    }

    public final class VideoViewHolder extends BaseListAdapter<?>.BaseViewHolder2 {
        private final ImageView thumbnail;
        private final CheckBox selectCheckbox;
        private final TextView durationText,sizeText;

        public VideoViewHolder() {
            super(R.layout.video_select_item);
            thumbnail = itemView.findViewById(R.id.iv_video_select_image);
            selectCheckbox = itemView.findViewById(R.id.iv_video_select_check);
            durationText = itemView.findViewById(R.id.tv_video_select_duration);
            sizeText = itemView.findViewById(R.id.tv_video_select_size);
        }

        @Override
        public void bind(int position) {
            VideoSelectActivity.VideoItem item = getItem(position);
            // 加载封面
            com.bumptech.glide.Glide.with(context)
                    .load(item.getPath())
                    .into(thumbnail);

            // 设置选择状态
            selectCheckbox.setChecked(images.contains(getItem(position)));

            // 设置视频时长
            durationText.setText(PlayerView.formatTime((int) item.getDuration()));

            // 设置视频大小
            sizeText.setText(FileSizeFormatter.formatFileSize(item.getSize()));
        }
    }
}
