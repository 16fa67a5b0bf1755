/*
 * Serves create, read, update, delete and export endpoints for flow-view scenes through
 * IFlowViewSceneService. It also has a test endpoint that asks FlowSceneViewService to build the
 * node graph for a fixed scene code. List and export run the same select from a FlowViewScene
 * filter bound from query parameters. List adds startPage and getDataTable, while export writes
 * the rows to Excel. Add, edit and remove return the service's int result through toAjax.
 */
package com.cydavio.scene.controller;

import com.alibaba.fastjson.JSONObject;
import com.cydavio.common.annotation.Log;
import com.cydavio.common.core.controller.BaseController;
import com.cydavio.common.core.domain.AjaxResult;
import com.cydavio.common.core.page.TableDataInfo;
import com.cydavio.common.enums.BusinessType;
import com.cydavio.common.utils.poi.ExcelUtil;
import com.cydavio.scene.api.FlowSceneViewService;
import com.cydavio.scene.domain.FlowViewScene;
import com.cydavio.scene.service.IFlowViewSceneService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 流程视图场景Controller
 */
@RestController
@RequestMapping("/scene/flowViewScene")
public class FlowViewSceneController extends BaseController
{
    /**
     * Handles scene record queries and writes for every handler except the test endpoint.
     */
    @Autowired
    private IFlowViewSceneService flowViewSceneService;


    /**
     * Graph builder, used only by the test endpoint.
     */
    @Autowired
    private FlowSceneViewService flowSceneViewService;

    /**
     * 查询流程视图场景列表
     */
    @GetMapping("/list")
    public TableDataInfo list(FlowViewScene flowViewScene)
    {
        // Spring binds query parameters onto the FlowViewScene filter before startPage and the
        // select run.
        startPage();
        List<FlowViewScene> list = flowViewSceneService.selectFlowViewSceneList(flowViewScene);
        return getDataTable(list);
    }

    /**
     * 导出流程视图场景列表
     */
    @Log(title = "流程视图场景", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(FlowViewScene flowViewScene)
    {
        // No startPage here, so every row matching the filter goes into the workbook built with
        // the label "scene".
        List<FlowViewScene> list = flowViewSceneService.selectFlowViewSceneList(flowViewScene);
        ExcelUtil<FlowViewScene> util = new ExcelUtil<FlowViewScene>(FlowViewScene.class);
        return util.exportExcel(list, "scene");
    }

    /**
     * 获取流程视图场景详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The service result is wrapped as a success even if no scene has this id.
        return AjaxResult.success(flowViewSceneService.selectFlowViewSceneById(id));
    }

    /**
     * 新增流程视图场景
     */
    @Log(title = "流程视图场景", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody FlowViewScene flowViewScene)
    {
        // The int returned by the insert is turned into the response by toAjax.
        return toAjax(flowViewSceneService.insertFlowViewScene(flowViewScene));
    }

    /**
     * 修改流程视图场景
     */
    @Log(title = "流程视图场景", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody FlowViewScene flowViewScene)
    {
        // Same body binding as add, routed to the update method.
        return toAjax(flowViewSceneService.updateFlowViewScene(flowViewScene));
    }

    /**
     * 删除流程视图场景
     */
    @Log(title = "流程视图场景", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Comma-separated ids such as 4,9 are converted by Spring into a two-element Long array.
        return toAjax(flowViewSceneService.deleteFlowViewSceneByIds(ids));
    }

    /**
     * 用固定场景编码和请求数据生成流程图形（GET 无请求体时按无工单生成）
     */
    @GetMapping(value = "/test")
    @ResponseBody
    public AjaxResult test(@RequestBody(required = false) JSONObject json){
        // A missing body arrives as null because required is false. It is replaced by an empty
        // JSONObject, so the data string becomes "{}" instead of toJSONString being called on
        // null.
        return AjaxResult.success(flowSceneViewService.getTemplateByCode("100000001",(json == null ? new JSONObject() : json).toJSONString()));
    }
}
