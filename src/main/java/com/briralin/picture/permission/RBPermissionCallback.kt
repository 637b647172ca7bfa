package com.briralin.picture.permission

interface RBPermissionCallback {
    fun onResult(isGrant: Boolean)
}
