package com.briralin.xdf.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views. Callers get null from getRoot and must handle it.
 */
public final class CourseItemBarrageGifViewBinding implements ViewBinding {
    // This binding holds no root view.
    @Override
    public View getRoot() {
        return null;
    }

}
