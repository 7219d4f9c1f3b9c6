// Stand-in for YYEVA-Android's EvaAnimConfig (imported here under the package `config`): the
// animation description an EVA mp4 carries (size, fps, frames, mixed-in sprites).
package config

class EvaAnimConfig {
    var width = 0
    var height = 0
    var fps = 0
    var totalFrames = 0
    var isMix = false

    class FrameData(val frameIndex: Int, val x: Int = 0, val y: Int = 0, val w: Int = 0, val h: Int = 0)

    class SpriteData(val id: Int, val frames: List<FrameData>)
}
