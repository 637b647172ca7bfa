/*
 * Mutable holder for one update offer. Every field stays 0 or null until assigned.
 */
package cn.drasato.roombox.utils.UpdateManager

/**
 * 版本更新信息；upgradeType 为 1 时强制更新
 */
class UpdateManagerModel {
    var upgradeType: Int = 0
    var versionName: String? = null
    var versionUrl: String? = null
    var desc: String? = null
}
