/*
 * Groups the four lists of output strings that a RecapInfo carries, each reachable both as a
 * public array and through a getter and setter pair.
 */
package com.zenlarel.player.nativeclass;

public class TextOutputUrl {
    public String[] vttUris;
    public String[] transUris;
    public String[] transDocs;
    public String[] xMindUris;

    /**
     * Empty arrays rather than null, so a fresh instance yields zero-length lists.
     */
    public TextOutputUrl() {
        this.vttUris = new String[0];
        this.transUris = new String[0];
        this.transDocs = new String[0];
        this.xMindUris = new String[0];
    }

    public String[] getVttUris() {
        return this.vttUris;
    }

    /**
     * Stores the caller's array reference as is, so later changes to that array show through the
     * getter.
     */
    public void setVttUri(String[] uris) {
        this.vttUris = uris;
    }

    public String[] getTransUris()  {
        return this.transUris;
    }

    public void setTransUris(String[] uris) {
        this.transUris = uris;
    }

    public String[] getTransDocs()  {
        return this.transDocs;
    }

    public void setTransDocsString(String[] docs) {
        this.transDocs = docs;
    }

    public String[] getxMindUris() {
        return this.xMindUris;
    }

    public void setxMindUris(String[] uris) {
        this.xMindUris = uris;
    }
}
