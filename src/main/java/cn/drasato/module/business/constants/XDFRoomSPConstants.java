/*
 * Names of stored preference keys; EYE_CARE_SWITCH holds the eye-care flag.
 */
package cn.drasato.module.business.constants;

public interface XDFRoomSPConstants {


    String CONFIG_CLIENT = "config_client";

    //护眼模式
    String EYE_CARE_SWITCH = "eye_care_switch";
}
