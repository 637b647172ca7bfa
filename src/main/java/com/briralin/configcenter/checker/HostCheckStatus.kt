package com.briralin.configcenter.checker

/**
 * 主机检测状态枚举
 */
enum class HostCheckStatus {
    /**
     * Which host passed the check, or ALL_FAILED when none did.
     */
    MAIN_SUCCESS,  // 主域名检测成功
    BACKUP_SUCCESS,  // 备用域名检测成功
    ALL_FAILED  // 所有域名检测失败
}
