/*
 * Engine constants; AudioScenario pairs each audio scenario with a fixed int code, and getValue
 * and getByValue convert between the two.
 */
package co.belrador.rtc;

/**
 * 引擎常量
 */
public class Constants {
    public enum AudioScenario {
        DEFAULT(0),
        CHATROOM_ENTERTAINMENT(1),
        EDUCATION(2),
        GAME_STREAMING(3),
        SHOWROOM(4),
        CHATROOM_GAMING(5);

        private final int value;

        AudioScenario(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** Unknown values give DEFAULT. */
        public static AudioScenario getByValue(int value) {
            // Linear scan of all six constants: getByValue(3) gives GAME_STREAMING, while 9 or -1
            // matches none and falls through to the return below.
            for (AudioScenario scenario : values()) {
                if (scenario.value == value) {
                    return scenario;
                }
            }
            return DEFAULT;
        }
    }
}
