/*
 * STAND-IN for R8's marker annotation com.android.tools.r8.annotations.SynthesizedClassV2 (part of
 * the R8 tool, not of any library served here). R8 puts it on the classes it synthesizes, such as
 * the interface-desugaring companions (org/apache/commons/collections4/*$-CC); it has no behaviour.
 */
package com.android.tools.r8.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SynthesizedClassV2 {
    int kind();

    String versionHash();
}
