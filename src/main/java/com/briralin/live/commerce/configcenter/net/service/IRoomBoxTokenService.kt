/*
 * Retrofit service contract for refreshing the token from a map of form fields.
 */
package com.briralin.live.commerce.configcenter.net.service

import roomboxretrofit2.http.FieldMap

interface IRoomBoxTokenService {


    //Refresh token
    fun refreshToken(@FieldMap map:Map<String, String>)
}
