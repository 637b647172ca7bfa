/*
 * Both Item lists start null, so readers must null-check them.
 */
package com.briralin.configcenter.configapi.model

class RoomBoxSwitchesBoardBean {
    var switchs: List<Item>?=null
    var boards:List<Item>?=null
}
