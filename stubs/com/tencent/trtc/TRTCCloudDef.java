// Stand-in for the TRTC SDK's TRTCCloudDef (com.tencent.trtc, native engine, can't load on a JVM):
// the constants the app names (audio quality, the anchor and audience roles).
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_AUDIO_QUALITY_SPEECH = 1;
    public static final int TRTC_AUDIO_QUALITY_DEFAULT = 2;
    public static final int TRTC_AUDIO_QUALITY_MUSIC = 3;
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;
}
