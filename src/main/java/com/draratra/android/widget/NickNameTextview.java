/*
 * Shows a user's remark, or the nickname when the remark is empty, in a colour chosen by VIP
 * level. Levels 1 to 5 take colours from vipColorArray, and level 5 also turns on the rainbow
 * effect. Other levels use the default colour.
 */
package com.draratra.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;


import com.draratra.android.R;
import com.draratra.android.http.api.UserInfoApi;

import app.common.ErrorLog;

import danmaku.RainbowTextView;

/**
 * nickname
 */
public class NickNameTextview extends RainbowTextView {

    /**
     * 0 counts as unset and is replaced by color_222222 whenever a colour is applied.
     */
    public int defaultTextColor = 0;

    public NickNameTextview(Context context) {
        super(context);
        initAttrs(context,null);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NickNameTextView);
        int attr = 0;
        // Reads index 0 of the styleable, falling back to color_222222; the one-argument
        // constructor passes null attrs and so gets the fallback.
        defaultTextColor = typedArray.getColor(attr,getResources().getColor(R.color.color_222222));
        typedArray.recycle();
    }

    public void resetTextColor(){
        showRainbow = false;
        // Clears the rainbow flag that applyUserInfo sets for level 5, then restores the plain
        // colour.
        setTextColor(defaultTextColor == 0 ? ErrorLog.getColorSafe(R.color.color_222222) : defaultTextColor);
    }

    public void setDefaultTextColor(int color){
        defaultTextColor = color;
    }

    public void applyUserInfo(UserInfoApi.Bean userInfo){
        if(userInfo == null){
            return;
        }

        int color = defaultTextColor;

        if(userInfo.getVipLevel() > 0 && userInfo.getVipLevel() <= 5){
            //rainbow color
            if (userInfo.getVipLevel() == 5) {
                setRainbowEnabled(true);
            }
            //VIP color by level
            color = getContext().getResources().getIntArray(R.array.vipColorArray)[userInfo.getVipLevel() - 1];
        }else{
            if(defaultTextColor == 0){
                color = ErrorLog.getColorSafe(R.color.color_222222);
            }
        }

        setTextColor(color);

        setText(TextUtils.isEmpty(userInfo.getRemark()) ? userInfo.getNickname() : userInfo.getRemark());
    }

    public NickNameTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context,attrs);
    }

    public NickNameTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context,attrs);
    }
}
