// Stand-in for YYEVA-Android: a source (image or text) mixed into an EVA animation.
package com.yy.yyeva.mix

class EvaSrc(val srcId: String, val srcTag: String, val srcType: SrcType = SrcType.IMG) {
    enum class SrcType { UNKNOWN, IMG, TXT }

    /** How a fetched bitmap fills its frame. */
    enum class FitType { FIT_XY, CENTER_FULL }
}
