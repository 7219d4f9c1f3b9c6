/*
 * Shows a list of image URLs in a swipeable pager, one full image per page, with an "n/total"
 * text. start() packs the URLs and a start index into the Intent. initData reads them back, sets
 * the adapter and jumps to the index. ImagePreviewAdapter inflates an ImageView per page, loads it
 * with Glide and closes the screen on tap, while a page listener keeps the text in step with the
 * pager.
 */
package com.draratra.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.draratra.android.R;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

/**
 * 查看大图: pages through the given images, starting at the given one, with an "n/total" line.
 * Also answers com.draratra.tool.browse.image ("imageList", "imageIndex").
 */
public final class ImagePreviewActivity extends BaseActivity {

    public static final String IMAGE_KEY = "imageList";
    public static final String INDEX_KEY = "imageIndex";

    /**
     * A single URL becomes a one-item list that opens at index 0.
     */
    public static void start(Context context, String url) {
        ArrayList<String> urls = new ArrayList<>(1);
        urls.add(url);
        start(context, urls, 0);
    }

    public static void start(Context context, List<String> urls, int index) {
        // A null or empty list opens nothing.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // The list is copied into an ArrayList because putStringArrayListExtra takes only that
        // type.
        intent.putStringArrayListExtra(IMAGE_KEY, new ArrayList<>(urls));
        intent.putExtra(INDEX_KEY, index);
        // Starting an activity from a non-Activity context requires NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public ViewPager viewPager;
    public View circleIndicator;
    public TextView textIndicator;
    public List<String> images;

    @Override
    public int getLayoutId() {
        return R.layout.image_preview_activity;
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.vp_image_preview_pager);
        circleIndicator = findViewById(R.id.ci_image_preview_indicator);
        textIndicator = findViewById(R.id.tv_image_preview_indicator);
    }

    @Override
    public void initData() {
        images = getIntent().getStringArrayListExtra(IMAGE_KEY);
        // A missing or empty list closes the screen before any view is set up.
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        viewPager.setAdapter(new ImagePreviewAdapter());
        circleIndicator.setVisibility(View.GONE);
        // The circle indicator is always hidden; the text shows only when there are at least two
        // images.
        textIndicator.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                textIndicator.setText((position + 1) + "/" + images.size());
            }
        });
        int index = getIntent().getIntExtra(INDEX_KEY, 0);
        // An out-of-range index falls back to the first image: index 5 with 3 images shows "1/3".
        if (index < 0 || index >= images.size()) {
            index = 0;
        }
        // Setting the text here covers the case where the pager is already on the wanted page,
        // because setCurrentItem then calls no onPageSelected.
        textIndicator.setText((index + 1) + "/" + images.size());
        viewPager.setCurrentItem(index);
    }

    public final class ImagePreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // images is non-empty here, because the adapter is set only after the check in
            // initData.
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page's key object is the ImageView itself, as instantiateItem returns it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The cast expects image_preview_item to have an ImageView as its root.
            ImageView imageView = (ImageView) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.image_preview_item, container, false);
            Glide.with(imageView).load(images.get(position)).into(imageView);
            imageView.setOnClickListener(v -> finish());
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key object is the ImageView added in instantiateItem.
            container.removeView((View) object);
        }
    }
}
