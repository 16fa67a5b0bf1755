/*
 * Boots the Spring application for the flow-view scene service and registers the MyBatis mapper
 * interfaces found under com.cydavio.scene.mapper.
 */
package com.cydavio;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 流程视图场景服务启动类
 */
@SpringBootApplication
@MapperScan("com.cydavio.scene.mapper")
public class FlowSceneApplication
{
    public static void main(String[] args)
    {
        SpringApplication.run(FlowSceneApplication.class, args);
    }
}
