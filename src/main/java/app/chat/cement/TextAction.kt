/*
 * Holds a label, an integer type and a click callback that receives a uid.
 */
package app.chat.cement

class TextAction(
    val text: String,
    val type: Int,
    val onClick: (uid: String) -> Unit
)
