package com.cydavio.common.core.domain;

import java.util.HashMap;

/**
 * 操作消息提醒：code、msg 和 data
 */
public class AjaxResult extends HashMap<String, Object>
{
    private static final long serialVersionUID = 1L;

    public AjaxResult(int code, String msg, Object data)
    {
        put("code", code);
        put("msg", msg);
        if (data != null)
        {
            put("data", data);
        }
    }

    /**
     * 返回成功消息
     *
     * @param data 数据对象
     * @return 成功消息
     */
    public static AjaxResult success(Object data)
    {
        return new AjaxResult(200, "操作成功", data);
    }

    /**
     * 返回错误消息
     *
     * @param msg 返回内容
     * @return 错误消息
     */
    public static AjaxResult error(String msg)
    {
        return new AjaxResult(500, msg, null);
    }
}
