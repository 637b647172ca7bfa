// Stand-in for CicadaPlayer's @NativeUsed marker (native player SDK, not served): marks methods called from native code.
package com.cicada.player.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface NativeUsed {
}
