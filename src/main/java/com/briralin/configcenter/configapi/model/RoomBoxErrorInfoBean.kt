/*
 * Pairs a non-null Throwable with a non-null error message string.
 */
package com.briralin.configcenter.configapi.model

data class RoomBoxErrorInfoBean(val throwable: Throwable, val errorMsg: String)
