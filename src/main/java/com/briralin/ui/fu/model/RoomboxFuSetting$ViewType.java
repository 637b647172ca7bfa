package com.briralin.ui.fu.model;

/**
 * How a beauty entry is drawn. The order matters: callers switch on the ordinal
 * (2: multi_process, its ring shows the value as progress).
 */
public enum RoomboxFuSetting$ViewType {
    sample,
    sample_auto,
    multi_process
}
