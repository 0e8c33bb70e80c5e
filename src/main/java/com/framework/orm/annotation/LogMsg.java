/*
 * Runtime annotation for types or methods, holding a message value, a function string and an
 * integer log level, defaulting to empty strings and 1.
 */
package com.framework.orm.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.METHOD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LogMsg {

	public String value() default "";

	public String function() default "";

	public int loglevel() default 1;

}
