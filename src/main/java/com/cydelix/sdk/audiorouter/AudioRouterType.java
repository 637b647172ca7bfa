package com.cydelix.sdk.audiorouter;

/**
 * Lists the four route codes used by the router, from speaker (0) to bluetooth (3), each with a
 * display label; enumOf maps a code back to its constant and returns null for any code that does
 * not match.
 */
public enum AudioRouterType {
    //扬声器0
    AUDIO_ROUTE_SPEAK(0, "扬声器"),
    //听筒 1
    AUDIO_ROUTE_EARPIECE(1, "听筒"),
    //耳机 2
    AUDIO_ROUTE_HEADSET(2, "耳机"),
    //蓝牙 3
    AUDIO_ROUTE_BLUETOOTH(3, "蓝牙");


    private final int value;

    private final String description;

    AudioRouterType(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public static AudioRouterType enumOf(int customValue) {
        for (AudioRouterType customEnum : values()) {
            if (customEnum.value == customValue)
                return customEnum;
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }
}
