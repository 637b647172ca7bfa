package com.briralin.baselibrary.immersionbar.compoents;

/**
 * A fragment that loads lazily: ImmersionProxy calls these as the fragment becomes visible to
 * the user for the first time and whenever it is shown or hidden.
 */
public interface ImmersionOwner {

    /** The first time the fragment is visible, before its view is used. */
    void onLazyBeforeView();

    /** The first time the fragment is visible, once its view is there. */
    void onLazyAfterView();

    void onVisible();

    void onInvisible();

    /** Sets the status bar up for this fragment (called when immersionBarEnabled). */
    void initImmersionBar();

    boolean immersionBarEnabled();
}
