/*
 * Holds one background choice: its index, preview and resource paths, shown name and selection
 * flag.
 */
package app.beauty.item

import com.briralin.compose.fu.QueenType

class FuBackgroundItem(
    val index: Int,
    queenType: QueenType,
    enumName: String,
    showName: String,
    var showResPath: String,
    var resPath: String,
) {
    val name: String = showName
    var isSelected:Boolean=false
}
