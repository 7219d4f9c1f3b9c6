// Stand-in for YYEVA-Android: one frame of a mixed-in sprite.
package com.yy.yyeva.mix

import config.EvaAnimConfig

class EvaFrame(val index: Int, val data: EvaAnimConfig.FrameData?)
