/*
 * Two kinds of metadata; as a Java enum, their ordinals are 0 and 1 in declaration order.
 */
package com.tang.xdf.sdk;

/**
 * 附加信息类型
 */
public enum MetaDataType {
    UNKNOWN_METADATA,
    VIDEO_METADATA
}
