/*
 * Names two kinds, Header and Message, and carries no data.
 */
package com.briralin.ui.intelli

enum class ViewType {
    Header,
    Message
}
