/*
 * Photo selection request decoded from web page JSON; every field is nullable with a default.
 */
package com.briralin.picture.data

data class RBPhotosIntent(var fileId: String? = "",
                          var bucket: String? = "",//空间名称
                          var phtype: Int? = 3,
                          var maxPic: Int? = 18)
