/*
 * Create, read, update, delete and export endpoints for records that relate a flow-view scene to a
 * process code, each a single call to IFlowViewSceneProcessRelService. List and export run the
 * same select with a FlowViewSceneProcessRel filter bound from query parameters. List calls
 * startPage first and wraps the rows with getDataTable, while export passes all rows to ExcelUtil.
 * Writes return the service's int through toAjax, and deletion takes several ids from one path
 * segment.
 */
package com.cydavio.scene.controller;

import com.cydavio.common.annotation.Log;
import com.cydavio.common.core.controller.BaseController;
import com.cydavio.common.core.domain.AjaxResult;
import com.cydavio.common.core.page.TableDataInfo;
import com.cydavio.common.enums.BusinessType;
import com.cydavio.common.utils.poi.ExcelUtil;
import com.cydavio.scene.domain.FlowViewSceneProcessRel;
import com.cydavio.scene.service.IFlowViewSceneProcessRelService;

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
 * 流程视图场景与流程编码关系Controller
 */
@RestController
@RequestMapping("/scene/flowViewSceneProcessRel")
public class FlowViewSceneProcessRelController extends BaseController
{
    /**
     * Every handler delegates to this service.
     */
    @Autowired
    private IFlowViewSceneProcessRelService flowViewSceneProcessRelService;

    /**
     * 查询流程视图场景与流程编码关系列表
     */
    @GetMapping("/list")
    public TableDataInfo list(FlowViewSceneProcessRel flowViewSceneProcessRel)
    {
        // startPage is called immediately before the select; export calls the select without it.
        startPage();
        List<FlowViewSceneProcessRel> list = flowViewSceneProcessRelService.selectFlowViewSceneProcessRelList(flowViewSceneProcessRel);
        return getDataTable(list);
    }

    /**
     * 导出流程视图场景与流程编码关系列表
     */
    @Log(title = "流程视图场景与流程编码关系表", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(FlowViewSceneProcessRel flowViewSceneProcessRel)
    {
        // Unpaged: every row matching the filter is exported.
        List<FlowViewSceneProcessRel> list = flowViewSceneProcessRelService.selectFlowViewSceneProcessRelList(flowViewSceneProcessRel);
        ExcelUtil<FlowViewSceneProcessRel> util = new ExcelUtil<FlowViewSceneProcessRel>(FlowViewSceneProcessRel.class);
        return util.exportExcel(list, "hel");
    }

    /**
     * 获取流程视图场景与流程编码关系详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // Returns the service's result for the id as a success, with no not-found branch.
        return AjaxResult.success(flowViewSceneProcessRelService.selectFlowViewSceneProcessRelById(id));
    }

    /**
     * 新增流程视图场景与流程编码关系
     */
    @Log(title = "流程视图场景与流程编码关系表", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody FlowViewSceneProcessRel flowViewSceneProcessRel)
    {
        // The JSON body binds onto the entity, and the int from the insert becomes the response
        // through toAjax.
        return toAjax(flowViewSceneProcessRelService.insertFlowViewSceneProcessRel(flowViewSceneProcessRel));
    }

    /**
     * 修改流程视图场景与流程编码关系
     */
    @Log(title = "流程视图场景与流程编码关系表", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody FlowViewSceneProcessRel flowViewSceneProcessRel)
    {
        // Same handling as add, routed to update.
        return toAjax(flowViewSceneProcessRelService.updateFlowViewSceneProcessRel(flowViewSceneProcessRel));
    }

    /**
     * 删除流程视图场景与流程编码关系
     */
    @Log(title = "流程视图场景与流程编码关系表", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // For /scene/flowViewSceneProcessRel/10,11 Spring binds ids to {10, 11}, and one service
        // call removes both.
        return toAjax(flowViewSceneProcessRelService.deleteFlowViewSceneProcessRelByIds(ids));
    }
}
