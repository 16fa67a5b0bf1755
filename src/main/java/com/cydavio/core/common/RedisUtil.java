/*
 * Thin wrapper over StringRedisTemplate for atomic counters.
 */
package com.cydavio.core.common;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Redis工具类
 */
@Component
public class RedisUtil
{
    @Autowired
    private StringRedisTemplate redisTemplate;

    /**
     * 递增1
     *
     * @param key 键
     * @return 递增后的值
     */
    public long incr(String key)
    {
        // Redis INCR treats a missing key as 0, so the first call returns 1.
        return redisTemplate.opsForValue().increment(key);
    }
}
