/*
 * Runtime type-level marker with an optional string value; since it is meta-annotated with
 * Spring's @Component, types carrying it become candidates for component scanning.
 */
package com.framework.orm.mybatis.mapper;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
@Component
public @interface MyBatisAnnotation {

	public String value() default "";
}
