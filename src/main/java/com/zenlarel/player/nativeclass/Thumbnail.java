/*
 * Holds a single public URL string, which the empty constructor leaves null.
 */
package com.zenlarel.player.nativeclass;

public class Thumbnail {
    public String mURL;

    public Thumbnail() {

    }
}
