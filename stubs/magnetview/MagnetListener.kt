// Stand-in for the floating "magnet" view library (package magnetview): click and drag events.
package magnetview

interface MagnetListener {
    fun onClick(magnetView: MagnetView)
    fun onDrag(magnetView: MagnetView)
}
