// Stand-in for YYEVA-Android: the resource the player asks the app to fetch for one EvaSrc.
package com.yy.yyeva.mix

class EvaResource(val src: EvaSrc) {
    val id: String get() = src.srcId
    val tag: String get() = src.srcTag
    val type: EvaSrc.SrcType get() = src.srcType
}
