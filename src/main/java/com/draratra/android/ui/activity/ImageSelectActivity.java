/*
 * Lists the device's images and lets the user pick up to maxSelect of them. initData reads image
 * file paths from MediaStore into the adapter. onItemClick edits selectImages, and onClick returns
 * the selection in the result Intent under "imageList". start() opens the screen for a result and
 * passes the list to an ImageSelectListener, or calls onCancel when there is none.
 */
package com.draratra.android.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.ImageSelectAdapter;
import base.BaseActivity;
import core.BaseAdapter;

/**
 * 选择图片: a grid of the device's images, newest first. A tap picks an image (a second tap on it
 * drops it; with one allowed, a tap on another image swaps it), the floating button hands the
 * picks back to the screen that started this one. Also answers com.draratra.tool.select.image
 * (app/media pick contracts: "maxSelect" in, "imageList" out).
 */
public final class ImageSelectActivity extends BaseActivity implements BaseAdapter.OnItemClickListener {

    public static final String PICTURE_KEY = "imageList";
    public static final String MAX_SELECT_KEY = "maxSelect";

    public interface ImageSelectListener {

        /**
         * 选择回调
         *
         * @param data 图片路径列表
         */
        void onImagesSelected(List<String> data);

        /**
         * 取消回调
         */
        default void onCancel() {
        }
    }

    public static void start(BaseActivity activity, ImageSelectListener listener) {
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            // A null listener ignores the result.
            if (listener == null) {
                return;
            }
            ArrayList<String> list = data == null ? null : data.getStringArrayListExtra(PICTURE_KEY);
            // onCancel runs when the result is not OK, has no data, or has an empty list.
            if (resultCode == RESULT_OK && list != null && !list.isEmpty()) {
                listener.onImagesSelected(list);
            } else {
                listener.onCancel();
            }
        });
    }

    public StatusLayout hintLayout;
    public RecyclerView recyclerView;
    public View floatingView;
    public ImageSelectAdapter adapter;
    public int maxSelect;

    /** 选中的图片 */
    public final ArrayList<String> selectImages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.image_select_activity;
    }

    @Override
    public void initView() {
        hintLayout = findViewById(R.id.hl_image_select_hint);
        recyclerView = findViewById(R.id.rv_image_select_list);
        floatingView = findViewById(R.id.fab_image_select_floating);

        // The adapter is given selectImages; onItemClick edits that list and then refreshes the
        // adapter.
        adapter = new ImageSelectAdapter(this, selectImages);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        floatingView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A missing, zero or negative "maxSelect" becomes 1.
        maxSelect = Math.max(1, getIntent().getIntExtra(MAX_SELECT_KEY, 1));
        List<String> images = new ArrayList<>();
        // Only the DATA column is asked for, with the newest modified images first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Index 0 is DATA, the only column in the projection.
                images.add(cursor.getString(0));
            }
            cursor.close();
        }
        adapter.setData(images);
        if (images.isEmpty()) {
            hintLayout.setMessageRes(R.string.image_select_empty);
            hintLayout.show();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        String path = (String) adapter.getItem(position);
        if (selectImages.contains(path)) {
            selectImages.remove(path);
        } else if (selectImages.size() < maxSelect) {
            selectImages.add(path);
        } else if (maxSelect == 1) {
            selectImages.clear();
            selectImages.add(path);
        }
        // The whole list is refreshed, because one tap can clear one item's mark and set
        // another's.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // The button does nothing while nothing is picked.
        if (view == floatingView && !selectImages.isEmpty()) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PICTURE_KEY, selectImages));
            finish();
        }
    }
}
