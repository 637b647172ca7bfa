/*
 * Holds one permission's request outcome: its name, whether it was granted and whether a rationale
 * should be shown.
 */
package com.briralin.audiorecord.permission

import java.util.Objects

/**
 * Desc：权限结果
 */
data class Permission(
        private var permission: String,
        private var granted: Boolean,
        private var shouldShowRequestPermissionRationale: Boolean) {

    /**
     * Equality needs all three fields to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as Permission
        return granted == other.granted
                && shouldShowRequestPermissionRationale == other.shouldShowRequestPermissionRationale
                && Objects.equals(permission, other.permission)
    }

    /**
     * Hashes the same three fields that equals compares, so equal instances give equal hash codes.
     */
    override fun hashCode(): Int {
        return Objects.hash(permission, granted, shouldShowRequestPermissionRationale)
    }

    override fun toString(): String {
        return "Permission{permission = " + permission + ",granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + "}"
    }
}
