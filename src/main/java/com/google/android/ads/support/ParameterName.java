package com.google.android.ads.support;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the value bound to an annotated method parameter.
 */

@Documented
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface ParameterName {

  /**
   * Returns the associated name.
   */
  String value();

  /**
   * Returns true if the value is already encoded; false by default.
   */
  boolean encoded() default false;

}
