package cn.drasato.roombox.account.bean;

/**
 * The token the server exchanged for the current one.
 */
public class FetchTokenBean {

    private String token;

    public String getToken() {
        return token;
    }
}
