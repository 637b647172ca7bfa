/*
 * Slides a subclass-supplied view vertically inside container: hide animates it up by the
 * container's measured height, then sets it INVISIBLE, and show makes it VISIBLE and animates it
 * back to 0.
 */
package app.teacher.video.playback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * 教师端视频区操作面板，FuncPanel用于控制这些面板的显隐
 */
abstract class FuncPanel(context:Context) {
    var container:ViewGroup ?= null
    abstract fun getView():View
    fun hide(){
        getView().animate().setListener(object :AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                getView().visibility = View.INVISIBLE
            }
        }).translationY(container?.measuredHeight?.times(-1f)?:0f).start()
    }
    fun show(){
        // A view at rest is first lifted one container height so that show slides it in; with
        // container null the offset is 0.
        if(getView().translationY == 0f){
            getView().translationY = container?.measuredHeight?.times(-1f)?:0f
        }
        getView().animate().setListener(object :AnimatorListenerAdapter(){
            override fun onAnimationStart(animation: Animator) {
                getView().visibility = View.VISIBLE
            }
        }).translationY(0f).start()
    }
}
