/*
 * Marker annotation for classes, with no elements, kept at runtime so reflection can detect it.
 */
package com.zenvovel.zghysdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface StatistAnnotation {
}
