/*
 * Holds the three animation views in public mutable fields. The interface getters, the Direct
 * getters and the setters all read or write those same fields, so a view set through any path is
 * seen by every other. Stopping affects only the SVGA view.
 */
package com.draratra.android.manager.svga;

import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.yyeva.view.EvaAnimViewV3;

import org.jetbrains.annotations.Nullable;

public final class AnimationViewHolderImpl implements AnimationViewHolder {
    @Nullable
    public EvaAnimViewV3 evaAnimView;
    @Nullable
    public FrameLayout containerLayout;
    @Nullable
    public SVGAImageView svgaImageView;

    /**
     * Leaves the EVA view and the container untouched, and returns without effect when no SVGA
     * view has been set.
     */
    public final void stopAnimation() {
        SVGAImageView imageView = this.svgaImageView;
        if (imageView != null) {
            imageView.stopAnimation(true);
        }

    }

    @Nullable
    public FrameLayout getContainerLayout() {
        return this.containerLayout;
    }

    @Nullable
    public SVGAImageView getSvgaImageView() {
        return this.svgaImageView;
    }

    @Nullable
    public EvaAnimViewV3 getEvaAnimView() {
        return this.evaAnimView;
    }

    /**
     * Returns the same field as getEvaAnimView; the Direct getters are final and are not part of
     * the interface.
     */
    @Nullable
    public final EvaAnimViewV3 getEvaAnimViewDirect() {
        return this.evaAnimView;
    }

    @Nullable
    public final SVGAImageView getSvgaImageViewDirect() {
        return this.svgaImageView;
    }

    @Nullable
    public final FrameLayout getContainerLayoutDirect() {
        return this.containerLayout;
    }

    public final void setEvaAnimView(@Nullable EvaAnimViewV3 evaAnimViewV3) {
        this.evaAnimView = evaAnimViewV3;
    }

    public final void setSvgaImageView(@Nullable SVGAImageView svgaImageView) {
        this.svgaImageView = svgaImageView;
    }

    public final void setContainerLayout(@Nullable FrameLayout containerLayout) {
        this.containerLayout = containerLayout;
    }
}
