/*
 * Response body of the add-user call; every field may be null.
 */
package com.briralin.live.commerce.configcenter.configapi

import java.io.Serializable

data class RoomBoxAddUserBean(val userId: String?,
                              val token: String?,
                              val templateId: String?) : Serializable
