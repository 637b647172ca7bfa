package com.briralin.ui.fu.model;

/**
 * How a beauty entry reacts to a tap. The order matters: callers switch on the ordinal
 * (0: an ON/OFF entry that toggles on its own, 1: one choice among the seletor entries).
 */
public enum RoomboxFuSetting$SelectType {
    switcher,
    seletor
}
