// Stand-in for the video player SDK's list player type (native renderer, not served): the list calls
// that the tree's XdfVideoListPlayer implements.
package com.zenlarel.player;

import com.zenlarel.player.source.StsInfo;

public interface XdfListPlayer extends ZenlaRel {
    void setDefinition(String definition);
    void setPreloadCount(int count);
    void addVid(String vid, String uid);
    void addUrl(String url, String uid);
    void removeSource(String uid);
    void clear();
    String getCurrentUid();
    boolean moveToNext();
    boolean moveToPrev();
    boolean moveTo(String uid);
    boolean moveToNext(StsInfo stsInfo);
    boolean moveToPrev(StsInfo stsInfo);
    boolean moveTo(String uid, StsInfo stsInfo);
    void setMaxPreloadMemorySizeMB(int maxMB);
    int getMaxPreloadMemorySizeMB();
}
