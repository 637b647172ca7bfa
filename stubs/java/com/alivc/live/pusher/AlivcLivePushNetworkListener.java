/* Stand-in for the Alivc live pusher SDK (native device, not served): the members the app calls. */
package com.alivc.live.pusher;
import com.alivc.live.annotations.AlivcLiveNetworkQuality;
public interface AlivcLivePushNetworkListener {
    void onNetworkPoor(AlivcLivePusher pusher); void onNetworkRecovery(AlivcLivePusher pusher);
    void onReconnectStart(AlivcLivePusher pusher); void onReconnectFail(AlivcLivePusher pusher);
    void onReconnectSucceed(AlivcLivePusher pusher); void onSendDataTimeout(AlivcLivePusher pusher);
    void onConnectFail(AlivcLivePusher pusher); void onConnectionLost(AlivcLivePusher pusher);
    void onPacketsLost(AlivcLivePusher pusher);
    void onNetworkQualityChanged(AlivcLiveNetworkQuality up, AlivcLiveNetworkQuality down);
    String onPushURLAuthenticationOverdue(AlivcLivePusher pusher);
    void onSendMessage(AlivcLivePusher pusher); void onPushURLTokenExpired(AlivcLivePusher pusher);
    void onPushURLTokenWillExpire(AlivcLivePusher pusher);
}
