/*
 * Two presentation styles a popup can use: a dialog or a toast.
 */
package com.briralin.design.dialog.internal

enum class AlertStyle {
    Dialog, TOAST
}
