/*
 * Serializable holder for a nullable user ID, token and template ID.
 */
package com.briralin.configcenter.configapi.model

import java.io.Serializable

data class RoomBoxAddUserBean(
    val userId: String?,
    val token: String?,
    val templateId: String?
) : Serializable
