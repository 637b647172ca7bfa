/*
 * Plain mutable data for one smart-tip row. IntelliSenseAdapter picks the row layout from
 * viewType, then shows title, mileDelay and a progress ring scaled by timeoutMs for a Header, or
 * deviceError's message for a Message.
 */
package app.client.ui.intelli;

import com.briralin.ui.intelli.DeviceError;
import com.briralin.ui.intelli.Quality;
import com.briralin.ui.intelli.ViewType;

/**
 * 智能提示的一项：Header 为网络/信令延迟格子，Message 为设备异常提示
 */
public class IntelliSenseItem {
    public ViewType viewType = ViewType.Message;
    public DeviceError deviceError = DeviceError.NORMAL;
    /** Header 的名称，例如 "网络" */
    public String title;
    /** 当前延迟（毫秒） */
    public int mileDelay;
    public Quality quality = Quality.GOOD;
    /** 延迟的刻度上限（毫秒） */
    public int timeoutMs;
    /** 网络是否已连接（Header） */
    public boolean fasterQuality;
    /** 生成提示时网络已断开 */
    public boolean networkDisconnected;
}
