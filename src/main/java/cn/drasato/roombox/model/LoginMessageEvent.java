package cn.drasato.roombox.model;

/**
 * Event for the login phone row: the country code label to show and the text of its side button.
 */
public class LoginMessageEvent {

    private final String p_loca;
    private final String p_loca_type;

    public LoginMessageEvent(String p_loca, String p_loca_type) {
        this.p_loca = p_loca;
        this.p_loca_type = p_loca_type;
    }

    public String getP_loca() {
        return p_loca;
    }

    public String getP_loca_type() {
        return p_loca_type;
    }
}
