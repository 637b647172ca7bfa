package com.briralin.design.imagebrowse;

/**
 * The screen that shows XDFRoomImageBrowseFragment: closes the big image.
 */
public interface XDFRoomImagBackListener {
    void hideBigImage();
}
