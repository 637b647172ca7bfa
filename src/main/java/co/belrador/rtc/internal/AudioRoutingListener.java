package co.belrador.rtc.internal;

/**
 * 音频路由状态变更监听接口
 */
interface AudioRoutingListener {
    
    /**
     * 音频路由发生变化时回调
     * @param route 路由类型
     */
    void onAudioRoutingChanged(int route);
    
    /**
     * 音频路由无效时回调
     * @param error 错误类型
     */
    void onAudioRoutingError(int error);
    
    /**
     * 音频路由资源销毁时回调
     */
    void onAudioRoutingDestroyed();
}
