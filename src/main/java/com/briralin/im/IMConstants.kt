package com.briralin.im

/**
 * Switches shared by the IM layer.
 */
object IMConstants {
    /**
     * Set once RoomBoxIMClassStateObserver is in use, so class and room enter/exit follow its state.
     */
    @JvmField
    var USE_IM_CLASS_STATE_OBSERVER = false
}
