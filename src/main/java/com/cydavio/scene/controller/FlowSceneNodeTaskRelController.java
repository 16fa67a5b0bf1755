/*
 * REST endpoints for records that relate a flow-view node to a flow task code. Each handler binds
 * the request into a FlowSceneNodeTaskRel or an id, calls IFlowSceneNodeTaskRelService once and
 * wraps the result. The list and export handlers run the same select with the same bound filter
 * object. List calls startPage first and wraps the rows with getDataTable, while export hands the
 * full result to ExcelUtil. Write handlers pass the service's int result to toAjax.
 */
package com.cydavio.scene.controller;

import com.cydavio.common.annotation.Log;
import com.cydavio.common.core.controller.BaseController;
import com.cydavio.common.core.domain.AjaxResult;
import com.cydavio.common.core.page.TableDataInfo;
import com.cydavio.common.enums.BusinessType;
import com.cydavio.common.utils.poi.ExcelUtil;
import com.cydavio.scene.domain.FlowSceneNodeTaskRel;
import com.cydavio.scene.service.IFlowSceneNodeTaskRelService;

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
 * 流程视图节点与流程任务编码关系Controller
 */
@RestController
@RequestMapping("/scene/flowSceneNodeTaskRel")
public class FlowSceneNodeTaskRelController extends BaseController
{
    /**
     * Only collaborator; each handler below makes exactly one call on it.
     */
    @Autowired
    private IFlowSceneNodeTaskRelService flowSceneNodeTaskRelService;

    /**
     * 查询流程视图节点与流程任务编码关系列表
     */
    @GetMapping("/list")
    public TableDataInfo list(FlowSceneNodeTaskRel flowSceneNodeTaskRel)
    {
        // Query parameters have already been bound onto the filter entity by Spring; startPage is
        // called before the select, and export runs the same select without calling it.
        startPage();
        List<FlowSceneNodeTaskRel> list = flowSceneNodeTaskRelService.selectFlowSceneNodeTaskRelList(flowSceneNodeTaskRel);
        return getDataTable(list);
    }

    /**
     * 导出流程视图节点与流程任务编码关系列表
     */
    @Log(title = "流程视图节点与流程任务编码关系表", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(FlowSceneNodeTaskRel flowSceneNodeTaskRel)
    {
        // Same filter-bound select as list but with no startPage call, so every matching row goes
        // into the workbook built with the label "rel".
        List<FlowSceneNodeTaskRel> list = flowSceneNodeTaskRelService.selectFlowSceneNodeTaskRelList(flowSceneNodeTaskRel);
        ExcelUtil<FlowSceneNodeTaskRel> util = new ExcelUtil<FlowSceneNodeTaskRel>(FlowSceneNodeTaskRel.class);
        return util.exportExcel(list, "rel");
    }

    /**
     * 获取流程视图节点与流程任务编码关系详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // There is no not-found branch: whatever the service returns for this id is wrapped as a
        // success result.
        return AjaxResult.success(flowSceneNodeTaskRelService.selectFlowSceneNodeTaskRelById(id));
    }

    /**
     * 新增流程视图节点与流程任务编码关系
     */
    @Log(title = "流程视图节点与流程任务编码关系表", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody FlowSceneNodeTaskRel flowSceneNodeTaskRel)
    {
        // The JSON body is mapped onto the entity, and the service's int result goes to toAjax to
        // form the response.
        return toAjax(flowSceneNodeTaskRelService.insertFlowSceneNodeTaskRel(flowSceneNodeTaskRel));
    }

    /**
     * 修改流程视图节点与流程任务编码关系
     */
    @Log(title = "流程视图节点与流程任务编码关系表", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody FlowSceneNodeTaskRel flowSceneNodeTaskRel)
    {
        // Same body binding as add, routed to the update method; toAjax turns its int result into
        // the response.
        return toAjax(flowSceneNodeTaskRelService.updateFlowSceneNodeTaskRel(flowSceneNodeTaskRel));
    }

    /**
     * 删除流程视图节点与流程任务编码关系
     */
    @Log(title = "流程视图节点与流程任务编码关系表", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring splits the comma-separated path segment into the array, so
        // /scene/flowSceneNodeTaskRel/3,5 deletes ids 3 and 5 in a single service call.
        return toAjax(flowSceneNodeTaskRelService.deleteFlowSceneNodeTaskRelByIds(ids));
    }
}
