package cn.drasato.roombox.model;

/**
 * The privacy policy: version, HTML content, and whether the user has approved it (0 = not yet).
 */
public class Protocol {

    private String version;
    private int isApprove;
    private String content;

    public String getVersion() {
        return version;
    }

    public int getIsApprove() {
        return isApprove;
    }

    public String getContent() {
        return content;
    }
}
