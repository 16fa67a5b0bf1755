/*
 * Shared helpers for web controllers. startPage reads the paging parameters from the current HTTP
 * request and arms PageHelper, so it must run just before the list query it should page.
 * getDataTable then wraps the resulting list with its total, and toAjax maps an affected-row count
 * to a success or error reply.
 */
package com.cydavio.common.core.controller;

import com.cydavio.common.core.domain.AjaxResult;
import com.cydavio.common.core.page.TableDataInfo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * web层通用数据处理
 */
public class BaseController
{
    /**
     * 按请求参数 pageNum、pageSize 设置下一次查询的分页
     */
    protected void startPage()
    {
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
        String pageNum = request.getParameter("pageNum");
        String pageSize = request.getParameter("pageSize");
        // Both values must be pure digit strings; a missing, empty or signed value leaves the
        // query unpaged, so the whole result is returned.
        if (NumberUtils.isDigits(pageNum) && NumberUtils.isDigits(pageSize))
        {
            PageHelper.startPage(Integer.parseInt(pageNum), Integer.parseInt(pageSize));
        }
    }

    /**
     * 响应请求分页数据
     */
    protected TableDataInfo getDataTable(List<?> list)
    {
        return new TableDataInfo(list, new PageInfo<>(list).getTotal());
    }

    /**
     * 响应返回结果
     *
     * @param rows 影响行数
     * @return 操作结果
     */
    protected AjaxResult toAjax(int rows)
    {
        return rows > 0 ? AjaxResult.success(rows) : AjaxResult.error("操作失败");
    }
}
