/*
 * Shows a user's wealth or charm level: a header with avatar and current/next level labels, a
 * table of level ranges, and a progress bar toward the next level. `newInstance` fixes the level
 * type, `initView` binds the views, and `initData` fills the header and the placeholder table. The
 * user record can arrive before or after the views exist: `setUserInfo` stores it and, once views
 * are bound, redraws the header and fetches the level config. The config response is matched
 * against the stored user's level and experience in `updateProgress` to set the progress bar and
 * next-level threshold.
 */
package com.draratra.android.ui.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import callback.HttpCallback;

import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;
import com.draratra.android.http.api.LevelConfigApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.bean.LevelBean;

import app.ui.adapter.LevelAdapter;
import app.common.ImageLoader;

import d9.ApiRequest;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;
import app.BaseFragment;

public class LevelFragment extends BaseFragment<BaseActivity> {

    /**
     * Any value other than 1 is drawn as charm in the header, but only 1 or 0 selects a list in
     * the config callback, so other values leave the progress bar untouched.
     */
    public int levelType; // 1=财富, 0=魅力
    public UserInfoApi.Bean userInfo;

    public ImageView avatarView;
    public TextView levelText;
    public WrapRecyclerView levelList;
    public TextView currentLevelText;
    public TextView nextLevelText;
    public TextView currentLevelNumber;
    public TextView nextLevelNumber;
    public SeekBar progressSlider;
    public LinearLayout levelHeader;
    public LevelAdapter levelAdapter;

    /**
     * Sets the type directly on the new instance rather than through arguments, so it must be
     * called before the fragment is shown.
     */
    public static LevelFragment newInstance(int levelType) {
        LevelFragment fragment = new LevelFragment();
        fragment.levelType = levelType;
        return fragment;
    }


    /**
     * Returning true consumes every touch, so the SeekBar never runs its own drag handling and the
     * progress cannot be moved by the user.
     */
    public static boolean ignoreTouch(View v, MotionEvent event) {
        return true;
    }


    /**
     * Does nothing until a user record is set; the next-level threshold text is not set here but
     * later by `updateProgress` from the server config.
     */
    public final void updateHeader() {
        if (userInfo != null) {
            ImageLoader.loadAvatar(getContext(), userInfo.getAvatar(), avatarView);
            // Type 1 draws wealth fields and gradient; every other value falls through to charm.
            if (levelType == 1) {
                // Wealth Level
                levelText.setText("LV." + userInfo.getWealthLevel());
                currentLevelText.setText("Lv." + userInfo.getWealthLevel());
                // The next level label is the current level plus one, for example level 7 shows
                // "Lv.8".
                nextLevelText.setText("Lv." + (userInfo.getWealthLevel() + 1));
                currentLevelNumber.setText(userInfo.getWealthLevelName());
                levelHeader.setBackgroundResource(R.drawable.shape_level_wealth_gradient);
            } else {
                // Charm Level
                levelText.setText("LV." + userInfo.getCharmLevel());
                currentLevelText.setText("Lv." + userInfo.getCharmLevel());
                nextLevelText.setText("Lv." + (userInfo.getCharmLevel() + 1));
                currentLevelNumber.setText(userInfo.getCharmLevelName());
                levelHeader.setBackgroundResource(R.drawable.shape_level_charm_gradient);
            }
        }

    }

    public void setUserInfo(UserInfoApi.Bean userInfo) {
        this.userInfo = userInfo;
        if (levelText == null) return; // views not bound yet: initData draws the header and asks for the table
        updateHeader();
        requestLevelConfig();
    }

    @Override
    public void initData() {
        // When the user was set before the views were bound, this is where the header is drawn and
        // the config is requested.
        updateHeader();
        if (userInfo != null) requestLevelConfig();
        
        // Setup RecyclerView with initial data
        levelAdapter = new LevelAdapter(getContext(), levelType);
        levelList.setAdapter(levelAdapter);
        
        // Build level ranges for initial display
        List<LevelBean> sampleLevels = new ArrayList<>();
        // Builds 12 fixed rows, each covering ten levels: i=0 gives value 10 and range "1-10",
        // i=11 gives value 120 and range "111-120".
        for (int i = 0; i < 12; i++) {
            LevelBean level = new LevelBean(0);
            level.levelValue = (i + 1) * 10;
            level.levelRange = (i * 10 + 1) + "-" + ((i + 1) * 10);
            sampleLevels.add(level);
        }
        levelAdapter.setData(sampleLevels);
    }

    /**
     * Scans for the entry whose level equals the user's level; if none matches, or it is the last
     * entry with no next level, the bar and threshold text stay as they were.
     */
    public final void updateProgress(List<LevelConfigApi.LevelBean> levelList, int currentLevel, long currentExp) {
        // Find current level in the list
        for (int i = 0; i < levelList.size(); i++) {
            if (currentLevel == levelList.get(i).level) {
                int position = i;
                if (position < levelList.size() - 1) {
                    long levelGap = 0;
                    // The gap is the difference between the next and current threshold values, for
                    // example 500 - 200 = 300.
                    levelGap = levelList.get(position + 1).value - levelList.get(position).value;
                    nextLevelNumber.setText(levelList.get(position + 1).value + "");
                    // SeekBar bounds are ints, so a gap that does not fit is clamped to
                    // `Integer.MAX_VALUE` and progress is taken from that maximum.
                    if (levelGap >= Integer.MAX_VALUE) {
                        int max = Integer.MAX_VALUE;
                        int progress = (int) (max - currentExp);
                        progressSlider.setMax(max);
                        progressSlider.setProgress(progress);
                        
                    } else {
                        // With a gap of 300 and 120 experience, the max becomes 300 and the
                        // progress 300 - 120 = 180.
                        progressSlider.setMax((int) levelGap);
                        progressSlider.setProgress((int) (levelGap - currentExp));
                        
                    }

                }
                break;
            }
        }
    }
    /**
     * Fetches the level table with `LevelConfigApi(0)`; the callback is tied to this fragment and
     * reads `userInfo` and `levelType` as they are when the response arrives.
     */
    public final void requestLevelConfig() {
        ((ApiRequest) new ApiRequest(this, 0).api(new LevelConfigApi(0)))
                .request(new HttpCallback<HttpData<LevelConfigApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<LevelConfigApi.Bean> levelData) {
                        if (levelData == null || levelData.getData() == null) {
                            return;
                        }

                        // The user record is read again here because the header values may have
                        // been replaced since the request was sent.
                        if (userInfo == null) {
                            return;
                        }

                        if (levelType == 1 && levelData.getData().WEALTH != null) {
                            updateProgress(levelData.getData().WEALTH, userInfo.getWealthLevel(), userInfo.getWealthExp());
                        } else if (levelType == 0 && levelData.getData().CHARM != null) {
                            updateProgress(levelData.getData().CHARM, userInfo.getCharmLevel(), userInfo.getCharmExp());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Failures get only the base callback handling; the bar is left unchanged.
                        super.onFail(e);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_level;
    }

    @Override
    public void initView() {
        avatarView    = findViewById(R.id.ivAvatar);
        levelList = findViewById(R.id.rv_level_list);
        levelText           = findViewById(R.id.tvLevel);
        currentLevelText    = findViewById(R.id.tvCurrentLevel);
        nextLevelText       = findViewById(R.id.tvNextLevel);
        currentLevelNumber  = findViewById(R.id.tvCurrentLevelNumber);
        nextLevelNumber     = findViewById(R.id.tvNextLevelNumber);
        progressSlider      = findViewById(R.id.progressSlider);
        // Makes the level bar display-only by routing all its touches to `ignoreTouch`.
        progressSlider.setOnTouchListener(LevelFragment::ignoreTouch);
        levelHeader         = findViewById(R.id.llLevelHeader);
    }
}
