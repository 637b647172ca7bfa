package com.briralin.baselibrary.immersionbar.compoents;

/**
 * A fragment that may take part in the immersion (status bar) settings.
 */
public interface SimpleImmersionOwner {

    boolean immersionBarEnabled();
}
