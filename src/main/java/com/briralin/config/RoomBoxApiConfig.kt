/*
 * Groups service base addresses as nested enums, one enum per service and one constant per
 * environment, with the address held in value. The set of environments differs between enums, so
 * code that maps one environment onto every service cannot assume each enum has a matching
 * constant. A name lookup such as valueOf("Dev") throws IllegalArgumentException in any enum that
 * lacks that constant.
 */
package com.briralin.config

/**
 * The hosts of each SDK service per environment (RoomBoxEnvConfig picks one of each).
 * RoomBoxConfigManager.httpUrl can point the config centre elsewhere (a stand-in).
 */
class RoomBoxApiConfig {
    /**
     * This enum has Dev, Test, Test2, Test3 and Beta; the H5 and practice enums have no Dev.
     */
    enum class RoomBoxHttpUrl(val value: String) {
        Release("https://api.service.example"),
        Dev("https://api-dev.staging.example"),
        Test("https://api-test.staging.example"),
        Test2("https://api2.staging.example"),
        Test3("https://api3.staging.example"),
        Beta("https://api-beta.staging.example")
    }

    enum class RoomBoxWbUrl(val value: String) {
        Release("https://wb.service.example"),
        Dev("https://wb-dev.staging.example"),
        Test("https://wb-test.staging.example"),
        Test2("https://wb2.staging.example"),
        Test3("https://wb3.staging.example"),
        Beta("https://wb-beta.staging.example")
    }

    enum class RoomBoxWbIUrl(val value: String) {
        Release("https://wbi.service.example"),
        Dev("https://wbi-dev.staging.example"),
        Test("https://wbi-test.staging.example"),
        Test2("https://wbi2.staging.example"),
        Test3("https://wbi3.staging.example"),
        Beta("https://wbi-beta.staging.example")
    }

    /**
     * The test constant here is named Test1, not Test, and there is no Dev or Beta, so a name
     * lookup of Test fails for this enum.
     */
    enum class RoomBoxIMLbs(val value: String) {
        Test1("https://im-test.staging.example/polaris/v1/tcp_servers"),
        Test2("https://im2.staging.example/polaris/v1/tcp_servers"),
        Test3("https://im3.staging.example/polaris/v1/tcp_servers"),
        Release("https://im.service.example/polaris/v1/tcp_servers")
    }

    enum class RoomBoxH5Url(val value: String) {
        Release("https://h5.service.example"),
        Test("https://h5-test.staging.example"),
        Test2("https://h5-2.staging.example"),
        Test3("https://h5-3.staging.example"),
        Beta("https://h5-beta.staging.example")
    }

    enum class RoomBoxPlaybackQuestionUrl(val value: String) {
        Release("https://question.service.example"),
        Test("https://question-test.staging.example")
    }

    enum class RoomBoxPractice(val value: String) {
        /**
         * Each practice address ends in '?', so text appended to it forms the query string.
         */
        Release("https://practice.service.example?"),
        Test("https://practice-test.staging.example?"),
        Test2("https://practice2.staging.example?"),
        Test3("https://practice3.staging.example?"),
        Beta("https://practice-beta.staging.example?")
    }

    enum class RoomBoxAiUrl(val value: String) {
        Release("https://ai.service.example"),
        Test("https://ai-test.staging.example")
    }

    enum class RoomBoxCosUrl(val value: String) {
        Release("https://cos.service.example")
    }

    /**
     * The only constant is named Live rather than Release.
     */
    enum class RoomBoxPullUrl(val value: String) {
        Live("https://pull.service.example")
    }

    enum class RoomBoxDataUrl(val value: String) {
        Release("https://data.service.example")
    }

    enum class RoomBoxNetworkTestUrl(val value: String) {
        Release("https://nettest.service.example")
    }

    /**
     * Like the IM enum, this value holds a full path, not just a host.
     */
    enum class RoomBoxDeleteAccountUrl(val value: String) {
        Release("https://h5.service.example/account/delete")
    }
}
