/*
 * REST endpoints for flow-view scene nodes, all going through IFlowViewSceneNodeService. Unlike
 * the other controllers in this package, list neither calls startPage nor builds a TableDataInfo.
 * Instead it returns every node matching the bound filter inside AjaxResult.success, which are the
 * same rows export writes to Excel. Reads by id wrap the service result as a success, and add,
 * edit and remove report through toAjax.
 */
package com.cydavio.scene.controller;

import com.cydavio.common.annotation.Log;
import com.cydavio.common.core.controller.BaseController;
import com.cydavio.common.core.domain.AjaxResult;
import com.cydavio.common.enums.BusinessType;
import com.cydavio.common.utils.poi.ExcelUtil;
import com.cydavio.scene.domain.FlowViewSceneNode;
import com.cydavio.scene.service.IFlowViewSceneNodeService;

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
 * 流程视图节点Controller
 */
@RestController
@RequestMapping("/scene/flowViewSceneNode")
public class FlowViewSceneNodeController extends BaseController
{
    /**
     * Only dependency; each handler calls it once.
     */
    @Autowired
    private IFlowViewSceneNodeService flowViewSceneNodeService;

    /**
     * 查询流程视图节点列表
     */
    @GetMapping("/list")
    public AjaxResult list(FlowViewSceneNode flowViewSceneNode)
    {
        // No paging here: the whole filtered list is returned, so a large node set comes back in
        // one response.
        List<FlowViewSceneNode> list = flowViewSceneNodeService.selectFlowViewSceneNodeList(flowViewSceneNode);
        return AjaxResult.success(list);
    }

    /**
     * 导出流程视图节点列表
     */
    @Log(title = "流程视图节点", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(FlowViewSceneNode flowViewSceneNode)
    {
        // Same select as list, written to Excel instead of returned as JSON.
        List<FlowViewSceneNode> list = flowViewSceneNodeService.selectFlowViewSceneNodeList(flowViewSceneNode);
        ExcelUtil<FlowViewSceneNode> util = new ExcelUtil<FlowViewSceneNode>(FlowViewSceneNode.class);
        return util.exportExcel(list, "hel");
    }

    /**
     * 获取流程视图节点详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // Whether a node exists for the id is not checked here.
        return AjaxResult.success(flowViewSceneNodeService.selectFlowViewSceneNodeById(id));
    }

    /**
     * 新增流程视图节点
     */
    @Log(title = "流程视图节点", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody FlowViewSceneNode flowViewSceneNode)
    {
        // toAjax builds the response from the insert's int result.
        return toAjax(flowViewSceneNodeService.insertFlowViewSceneNode(flowViewSceneNode));
    }

    /**
     * 修改流程视图节点
     */
    @Log(title = "流程视图节点", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody FlowViewSceneNode flowViewSceneNode)
    {
        // Mirrors add, but calls the update method.
        return toAjax(flowViewSceneNodeService.updateFlowViewSceneNode(flowViewSceneNode));
    }

    /**
     * 删除流程视图节点
     */
    @Log(title = "流程视图节点", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Comma-separated path ids such as 1,2 bind to the array {1, 2}.
        return toAjax(flowViewSceneNodeService.deleteFlowViewSceneNodeByIds(ids));
    }
}
