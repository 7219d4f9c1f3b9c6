/*
 * Declares access to the views a gift animation plays in (a container layout, an SVGA image view
 * and an EVA animation view, each possibly null) plus a call to stop the animation.
 */
package com.draratra.android.manager.svga;

import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.yyeva.view.EvaAnimViewV3;

import org.jetbrains.annotations.Nullable;

/**
 * 动画显示View集合
 */
public interface AnimationViewHolder {

    public abstract void stopAnimation();

    @Nullable
    public abstract FrameLayout getContainerLayout();

    @Nullable
    public abstract SVGAImageView getSvgaImageView();

    @Nullable
    public abstract EvaAnimViewV3 getEvaAnimView();


}
