// Stand-in for the video player SDK's source base type (native renderer, not served).
package com.zenlarel.player.source;

public abstract class SourceBase {
    protected String mTitle;
    protected String mCoverPath;

    public String getTitle() { return mTitle; }

    public void setTitle(String title) { mTitle = title; }

    public String getCoverPath() { return mCoverPath; }

    public void setCoverPath(String coverPath) { mCoverPath = coverPath; }
}
