/*
 * Names each deployment environment and fixes, for each one, which variant of eight services to
 * use: the HTTP host, two whiteboard URLs, IM lookup, H5, playback questions, practice and the AI
 * service. RoomBoxConfigManager.setEnv reads these eight properties from the chosen constant and
 * copies them into its own fields, so each environment is only a lookup table with no behaviour.
 */
package com.briralin.configcenter

import com.briralin.config.RoomBoxApiConfig

/**
 * The properties are var, so reassigning one changes that constant for the whole process. setEnv
 * reads them at call time, so such a change takes effect only on the next switch into that
 * environment from a different one.
 */
enum class RoomBoxEnvConfig(
    var host: RoomBoxApiConfig.RoomBoxHttpUrl,
    var webUrl: RoomBoxApiConfig.RoomBoxWbUrl,
    var webIUrl: RoomBoxApiConfig.RoomBoxWbIUrl,
    var im: RoomBoxApiConfig.RoomBoxIMLbs,
    var h5Url: RoomBoxApiConfig.RoomBoxH5Url,
    var playbackQuestionUrl: RoomBoxApiConfig.RoomBoxPlaybackQuestionUrl,
    var practiceUrl: RoomBoxApiConfig.RoomBoxPractice,
    var aiUrl: RoomBoxApiConfig.RoomBoxAiUrl
) {
    /**
     * Dev is not all Dev: only the HTTP host and both whiteboard URLs use Dev, while IM uses Test1
     * and the other four use Test.
     */
    Dev(
        RoomBoxApiConfig.RoomBoxHttpUrl.Dev,
        RoomBoxApiConfig.RoomBoxWbUrl.Dev,
        RoomBoxApiConfig.RoomBoxWbIUrl.Dev,
        RoomBoxApiConfig.RoomBoxIMLbs.Test1,
        RoomBoxApiConfig.RoomBoxH5Url.Test,
        RoomBoxApiConfig.RoomBoxPlaybackQuestionUrl.Test,
        RoomBoxApiConfig.RoomBoxPractice.Test,
        RoomBoxApiConfig.RoomBoxAiUrl.Test
    ),
    /**
     * Every non-Pro constant uses the Test playback-question and AI URLs, whatever its other
     * entries are.
     */
    Test1(
        RoomBoxApiConfig.RoomBoxHttpUrl.Test,
        RoomBoxApiConfig.RoomBoxWbUrl.Test,
        RoomBoxApiConfig.RoomBoxWbIUrl.Test,
        RoomBoxApiConfig.RoomBoxIMLbs.Test1,
        RoomBoxApiConfig.RoomBoxH5Url.Test,
        RoomBoxApiConfig.RoomBoxPlaybackQuestionUrl.Test,
        RoomBoxApiConfig.RoomBoxPractice.Test,
        RoomBoxApiConfig.RoomBoxAiUrl.Test
    ),
    Test2(
        RoomBoxApiConfig.RoomBoxHttpUrl.Test2,
        RoomBoxApiConfig.RoomBoxWbUrl.Test2,
        RoomBoxApiConfig.RoomBoxWbIUrl.Test2,
        RoomBoxApiConfig.RoomBoxIMLbs.Test2,
        RoomBoxApiConfig.RoomBoxH5Url.Test2,
        RoomBoxApiConfig.RoomBoxPlaybackQuestionUrl.Test,
        RoomBoxApiConfig.RoomBoxPractice.Test2,
        RoomBoxApiConfig.RoomBoxAiUrl.Test
    ),
    Test3(
        RoomBoxApiConfig.RoomBoxHttpUrl.Test3,
        RoomBoxApiConfig.RoomBoxWbUrl.Test3,
        RoomBoxApiConfig.RoomBoxWbIUrl.Test3,
        RoomBoxApiConfig.RoomBoxIMLbs.Test3,
        RoomBoxApiConfig.RoomBoxH5Url.Test3,
        RoomBoxApiConfig.RoomBoxPlaybackQuestionUrl.Test,
        RoomBoxApiConfig.RoomBoxPractice.Test3,
        RoomBoxApiConfig.RoomBoxAiUrl.Test
    ),
    /**
     * Pre uses Beta for the host, the whiteboards, H5 and practice, but shares the Test1 IM lookup
     * and the Test playback-question and AI URLs with the test environments.
     */
    Pre(
        RoomBoxApiConfig.RoomBoxHttpUrl.Beta,
        RoomBoxApiConfig.RoomBoxWbUrl.Beta,
        RoomBoxApiConfig.RoomBoxWbIUrl.Beta,
        RoomBoxApiConfig.RoomBoxIMLbs.Test1,
        RoomBoxApiConfig.RoomBoxH5Url.Beta,
        RoomBoxApiConfig.RoomBoxPlaybackQuestionUrl.Test,
        RoomBoxApiConfig.RoomBoxPractice.Beta,
        RoomBoxApiConfig.RoomBoxAiUrl.Test
    ),
    /**
     * Pro is the only constant whose entries are all Release, and the only one for which isTestEnv
     * is false; it is also the manager's starting value.
     */
    Pro(
        RoomBoxApiConfig.RoomBoxHttpUrl.Release,
        RoomBoxApiConfig.RoomBoxWbUrl.Release,
        RoomBoxApiConfig.RoomBoxWbIUrl.Release,
        RoomBoxApiConfig.RoomBoxIMLbs.Release,
        RoomBoxApiConfig.RoomBoxH5Url.Release,
        RoomBoxApiConfig.RoomBoxPlaybackQuestionUrl.Release,
        RoomBoxApiConfig.RoomBoxPractice.Release,
        RoomBoxApiConfig.RoomBoxAiUrl.Release
    )
}
