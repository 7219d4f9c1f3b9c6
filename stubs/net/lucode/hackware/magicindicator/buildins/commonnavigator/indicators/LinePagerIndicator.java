// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): a tab strip of
// title views with an indicator line, driven by pager callbacks.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** A line under the selected title (full title width, or lineWidth centred when set). */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PositionData> mPositions;
    private int mSelected;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.WHITE);
    }

    public void setColors(Integer... colors) {
        // Only the first colour is used here; MagicIndicator blends the given colours as the pages
        // scroll.
        if (colors.length > 0) mPaint.setColor(colors[0]);
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public Paint getPaint() {
        return mPaint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositions == null || mSelected < 0 || mSelected >= mPositions.size()) return;
        PositionData data = mPositions.get(mSelected);
        float left = data.mLeft;
        float right = data.mRight;
        // Any positive lineWidth applies in this stub, while MagicIndicator uses it only in
        // MODE_EXACTLY.
        if (mLineWidth > 0) {
            left = data.horizontalCenter() - mLineWidth / 2;
            right = left + mLineWidth;
        }
        float bottom = getHeight();
        canvas.drawRoundRect(left, bottom - mLineHeight, right, bottom, mRoundRadius, mRoundRadius, mPaint);
    }

    /**
     * Empty here, so the line jumps on selection; MagicIndicator moves it with the scroll offset.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
        invalidate();
    }
}
