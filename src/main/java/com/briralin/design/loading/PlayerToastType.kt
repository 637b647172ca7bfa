/*
 * Selects a toast's style, and only TYPE_LOADING disables auto-dismissal.
 */
package com.briralin.design.loading

enum class PlayerToastType {
    TYPE_NORMAL,
    TYPE_LOADING,
    TYPE_SUCCESS,
    TYPE_WARNING,
    TYPE_ERROR
}
