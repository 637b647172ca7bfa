/*
 * Declares five plain constants, with no fields or methods, for telling function kinds apart.
 */
package com.briralin.teacher.ui.video.func

enum class FuncType {
    MIC,Camera,Invert,MAGIC,STAR
}
