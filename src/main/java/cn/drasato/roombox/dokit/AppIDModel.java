/*
 * Holds one app ID, secret key and org ID triple, which getDescription joins with ampersands for
 * display.
 */
package cn.drasato.roombox.dokit;

class AppIDModel {
    String appId;
    String secretKey;
    String orgId;

    public AppIDModel(String appId, String secretKey, String orgId) {
        this.appId = appId;
        this.secretKey = secretKey;
        this.orgId = orgId;
    }

    public String getDescription(){
        return appId + "&" + secretKey + "&" + orgId ;
    }
}
