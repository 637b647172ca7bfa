package roombox.capture.screen.holder

/**
 * Holder of the screen capture. RoomBoxImageCaptureService touches it after the media projection
 * is granted, so that it gets initialized.
 */
object ScreenCaptureHolder
