/*
 * Holds the selectable base URLs: RoomBoxHttpUrl for the API host and RoomBoxIMLbs for the IM TCP
 * server-list endpoint, both read through RoomBoxConfigManager.
 */
package com.briralin.live.commerce.configcenter

class RoomBoxApiConfig {
    enum class RoomBoxHttpUrl(val value: String) {
        Release("https://api.service.example"),
        Dev("https://api.service.example"),//开发
        Test("https://api.service.example"),//测试
        Test2("https://api.service.example"),//测试
        Test3(" https://api3.staging.example"),//测试
        Beta("https://api.service.example"),//测试
    }
    /**
     * Release is what RoomBoxConfigManager.getImLbs returns when neither a system property nor
     * setImLbs supplies a value.
     */
    enum class RoomBoxIMLbs(val value: String) {
        Test1("https://im.service.example/polaris/v1/tcp_servers"),
        Test2("https://im2.staging.example/polaris/v1/tcp_servers"),
        Test3("https://im3.staging.example/polaris/v1/tcp_servers"),
        Release("https://im.service.example/polaris/v1/tcp_servers")
    }
}
