/*
 * Lays out a list of video controls on a wall fragment and captures a SurfaceView's pixels as a
 * Bitmap. Layout looks up an action keyed by (list size, position) and hands each video its share
 * of the wall's width and height. Capture uses PixelCopy on API 24 and above. On older devices it
 * only handles a GLSurfaceView, reading pixels on the render thread and converting them. Both
 * capture paths deliver the Bitmap through mainHandler, so onCaptured always runs on the main
 * thread.
 */
package com.briralin.course.ui.upperwall

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLException
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import com.log.RoomBoxLog
import com.briralin.course.ui.viewmodel.RoomBoxAvControl
import java.nio.IntBuffer

class RBWallHelper {
    
    /**
     * Shared by both capture paths: PixelCopy results and the converted GL bitmap are both
     * delivered on the main looper.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    // (wall size, index in sorted wall) -> layout action for that video
    private val actionMap = mapOf(
        Pair(1, 0) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width, height, listOf(20, 10))
        },
        Pair(2, 0) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 2, height, listOf(21, 10))
        },
        Pair(2, 1) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 2, height, listOf(20, 10))
        },
        Pair(3, 0) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 3, height, listOf(21, 10))
        },
        Pair(3, 1) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 3, height, listOf(14, 10))
        },
        Pair(3, 2) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 3, height, listOf(20, 10))
        },
        Pair(4, 0) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 2, height / 2, listOf(21, 12))
        },
        Pair(4, 1) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 2, height / 2, listOf(10, 21))
        },
        Pair(4, 2) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 2, height / 2, listOf(20, 12))
        },
        Pair(4, 3) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 2, height / 2, listOf(20, 10))
        },
        Pair(5, 0) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 3, height / 2, listOf(21, 12))
        },
        Pair(5, 1) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 3, height / 2, listOf(10, 21))
        },
        Pair(5, 2) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 3, height / 2, listOf(20, 12))
        },
        Pair(5, 3) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 3, height / 2, listOf(20, 10))
        },
        Pair(5, 4) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 3, height, listOf(13))
        },
        Pair(6, 0) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 3, height / 2, listOf(21, 12))
        },
        Pair(6, 1) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 3, height / 2, listOf(10, 21))
        },
        Pair(6, 2) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 3, height / 2, listOf(20, 12))
        },
        Pair(6, 3) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 3, height / 2, listOf(20, 10))
        },
        Pair(6, 4) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 3, height / 2, listOf(14, 12))
        },
        Pair(6, 5) to { video: RoomBoxAvControl, wallFrag: RoomBoxUpVideoWallFragmentWithAutoLayout, width: Double, height: Double ->
            wallFrag.placeVideo(video, width / 3, height / 2, listOf(14, 10))
        }
    ) // actionMap

    /**
     * Returns the view's top-left corner relative to its window, converted to floats.
     */
    fun getViewLocationInWindow(targetView: View): Pair<Float, Float> {
        val locationInWindow = IntArray(2)
        targetView.getLocationInWindow(locationInWindow)
        val x = locationInWindow[0].toFloat()
        val y = locationInWindow[1].toFloat()
        return Pair(x, y)
    } // getViewLocationInWindow
    
    // 抓取 surfaceView 畫面並且產生 bitmap
    fun captureSurfaceBitmap(surfaceView: SurfaceView, onCaptured: (Bitmap) -> Unit) {
        // Bitmap.createBitmap throws IllegalArgumentException when width or height is 0, for
        // example before layout; that case lands in the catch, and onCaptured is never called.
        try {
            val buffer = Bitmap.createBitmap(surfaceView.width, surfaceView.height, Bitmap.Config.ARGB_8888)
            // PixelCopy path: PixelCopyBitmapListener calls onCaptured only on SUCCESS with a
            // non-empty bitmap, so a failed copy produces no callback at all.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                PixelCopy.request(surfaceView, buffer, PixelCopyBitmapListener(buffer) { bitmap ->
                    onCaptured(bitmap)
                }, mainHandler)
            } else if (surfaceView is GLSurfaceView) {
                // glReadPixels needs the GL context that is current only on the render thread, so
                // the read is queued there and the result is posted back to the main thread; a
                // null result is dropped silently.
                surfaceView.queueEvent {
                    val bitmap = buildBTFromGL(surfaceView.width, surfaceView.height)
                    mainHandler.post { bitmap?.let { onCaptured(it) } }
                }
            }
        } catch (e: Exception) {
            RoomBoxLog.ii("buildBTFromGL error, ${e.message}")
        }
    } // captureSurfaceBitmap

    private fun buildBTFromGL(width: Int, height: Int): Bitmap? {
        return try {
            // Two full-frame int buffers are allocated per capture; a 1920x1080 surface needs
            // about 2.07 million ints, roughly 8 MB, for each.
            val pixels = IntArray(width * height)
            val flipped = IntArray(width * height)
            val buffer = IntBuffer.wrap(pixels)
            buffer.position(0)
            // GL_RGBA with GL_UNSIGNED_BYTE writes bytes in R, G, B, A order; the loop below
            // treats each int as 0xAABBGGRR.
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer)

            // 上下翻轉 buffer
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val src = pixels[y * width + x]
                    val dst = (height - y - 1) * width + x
                    // RGBA → ARGB
                    val a = src and 0xff00ff00.toInt()
                    val r = (src shl 16) and 0x00ff0000
                    val b = (src shr 16) and 0x000000ff
                    flipped[dst] = a or r or b
                } // x - for loop, ARGB
            } // y - for loop, ARGB

            Bitmap.createBitmap(flipped, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: GLException) {
            // A GLException yields null, which the posted block skips without calling onCaptured.
            null
        }
    } // buildBTFromGL

    /**
     * Each video is placed by the action for (list size, index), so the list's order decides its
     * slot. Sizes 1 to 6 have entries; an empty list does nothing, and a list with more than 6
     * items finds no actions, so none of its videos are placed. width and height are the whole
     * wall: with 4 videos each one gets width/2 by height/2, and with 5 videos the last one (index
     * 4) gets width/3 by the full height.
     */
    fun dispatchWallActions(sortedWallList: List<RoomBoxAvControl>, width: Double, height: Double, fragment: RoomBoxUpVideoWallFragmentWithAutoLayout) {
        sortedWallList.forEachIndexed { index, video ->
            actionMap[Pair(sortedWallList.size, index)]?.invoke(video, fragment, width, height)
        }
    } // dispatchWallActions
} // class RBWallHelper
