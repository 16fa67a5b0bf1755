/*
 * Create, read, update, delete and export endpoints for scene matching test-condition records,
 * each delegating once to IFlowViewSceneMatchingService. A FlowViewSceneMatching bound from query
 * parameters is the filter for both list and export. List wraps a select prepared by startPage in
 * getDataTable, while export sends the full select to ExcelUtil. Single rows are read by path id,
 * created and changed from a JSON body, and deleted by a comma-separated id list, with write
 * results passed to toAjax.
 */
package com.cydavio.scene.controller;

import com.cydavio.common.annotation.Log;
import com.cydavio.common.core.controller.BaseController;
import com.cydavio.common.core.domain.AjaxResult;
import com.cydavio.common.core.page.TableDataInfo;
import com.cydavio.common.enums.BusinessType;
import com.cydavio.common.utils.poi.ExcelUtil;
import com.cydavio.scene.domain.FlowViewSceneMatching;
import com.cydavio.scene.service.IFlowViewSceneMatchingService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 业务匹配测试条件Controller
 */
@RestController
@RequestMapping("/scene/flowViewSceneMatching")
public class FlowViewSceneMatchingController extends BaseController
{
    /**
     * Only service used; no handler adds logic around its calls.
     */
    @Autowired
    private IFlowViewSceneMatchingService flowViewSceneMatchingService;

    /**
     * 查询业务匹配测试条件列表
     */
    @GetMapping("/list")
    public TableDataInfo list(FlowViewSceneMatching flowViewSceneMatching)
    {
        // startPage runs before the select; export below omits it.
        startPage();
        List<FlowViewSceneMatching> list = flowViewSceneMatchingService.selectFlowViewSceneMatchingList(flowViewSceneMatching);
        return getDataTable(list);
    }

    /**
     * 导出业务匹配测试条件列表
     */
    @Log(title = "scene", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(FlowViewSceneMatching flowViewSceneMatching)
    {
        // Unpaged version of the list query: every row matching the bound filter is exported.
        List<FlowViewSceneMatching> list = flowViewSceneMatchingService.selectFlowViewSceneMatchingList(flowViewSceneMatching);
        ExcelUtil<FlowViewSceneMatching> util = new ExcelUtil<FlowViewSceneMatching>(FlowViewSceneMatching.class);
        return util.exportExcel(list, "hel");
    }

    /**
     * 获取业务匹配测试条件详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // A missing row is not turned into an error here; the service result is wrapped as it is.
        return AjaxResult.success(flowViewSceneMatchingService.selectFlowViewSceneMatchingById(id));
    }

    /**
     * 新增业务匹配测试条件
     */
    @Log(title = "scene", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody FlowViewSceneMatching flowViewSceneMatching)
    {
        // The body JSON binds onto FlowViewSceneMatching, and toAjax turns the returned int into
        // the response.
        return toAjax(flowViewSceneMatchingService.insertFlowViewSceneMatching(flowViewSceneMatching));
    }

    /**
     * 修改业务匹配测试条件
     */
    @Log(title = "scene", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody FlowViewSceneMatching flowViewSceneMatching)
    {
        // Update call with the same binding and result handling as add.
        return toAjax(flowViewSceneMatchingService.updateFlowViewSceneMatching(flowViewSceneMatching));
    }

    /**
     * 删除业务匹配测试条件
     */
    @Log(title = "scene", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A path segment of 2,7,8 becomes a three-element array that is removed in one service
        // call.
        return toAjax(flowViewSceneMatchingService.deleteFlowViewSceneMatchingByIds(ids));
    }
}
