package com.briralin.picture.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.roombox.Glide
import com.luck.picture.roombox.engine.ImageEngine

/**
 * 选图时用 Glide 加载图片
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    companion object {
        private val instance: GlideEngine by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }
}
