// Stand-in for the video player SDK's address source (native renderer, not served).
package com.zenlarel.player.source;

public class UrlSource extends SourceBase {
    private String mUri;
    private String mKoolToken;

    public void setUri(String uri) { mUri = uri; }

    public String getUri() { return mUri; }

    public void setKoolToken(String token) { mKoolToken = token; }

    public String getKoolToken() { return mKoolToken; }
}
