/*
 * Combines an animation source, SVGA frame info data and a loaded-video callback into one type.
 */
package com.draratra.android.manager.svga;

import com.opensource.svgaplayer.SVGAParser;

public interface GiftSvgaData extends GiftAnimationSource, SVGAParser.ISVGAFrameInfoData, VideoEntityCallback<GiftAnimationSource> {
}
