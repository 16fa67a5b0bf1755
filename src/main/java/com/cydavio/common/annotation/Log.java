package com.cydavio.common.annotation;

import com.cydavio.common.enums.BusinessType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 操作日志标记
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Log
{
    /** 模块 */
    String title() default "";

    /** 业务操作类型 */
    BusinessType businessType();
}
