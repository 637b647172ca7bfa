/*
 * Two presence states; AnchorModel maps onlineStat 0 to Offline and any other value to Online.
 */
package cn.drasato.module.business.model

enum class OnlineState {
    Offline,
    Online
}
