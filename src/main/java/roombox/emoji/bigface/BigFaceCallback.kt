/*
 * Receives the big emoji the user clicked in BigFaceAdapter.
 */
package roombox.emoji.bigface

/**
 * @Description:点击表情回调
 */
interface BigFaceCallback {
    fun onBigFaceClick(bigFace: BigFace)
}
