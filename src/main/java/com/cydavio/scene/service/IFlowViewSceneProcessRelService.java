package com.cydavio.scene.service;

import com.cydavio.scene.domain.FlowViewSceneProcessRel;

import java.util.List;

/**
 * 场景与流程实例关联关系Service接口
 */
public interface IFlowViewSceneProcessRelService 
{
    /**
     * 查询场景与流程实例关联关系
     * 
     * @param id 场景与流程实例关联关系主键
     * @return 场景与流程实例关联关系
     */
    public FlowViewSceneProcessRel selectFlowViewSceneProcessRelById(Long id);

    /**
     * 查询场景与流程实例关联关系列表
     * 
     * @param flowViewSceneProcessRel 场景与流程实例关联关系
     * @return 场景与流程实例关联关系集合
     */
    public List<FlowViewSceneProcessRel> selectFlowViewSceneProcessRelList(FlowViewSceneProcessRel flowViewSceneProcessRel);

    /**
     * 新增场景与流程实例关联关系
     * 
     * @param flowViewSceneProcessRel 场景与流程实例关联关系
     * @return 结果
     */
    public int insertFlowViewSceneProcessRel(FlowViewSceneProcessRel flowViewSceneProcessRel);

    /**
     * 修改场景与流程实例关联关系
     * 
     * @param flowViewSceneProcessRel 场景与流程实例关联关系
     * @return 结果
     */
    public int updateFlowViewSceneProcessRel(FlowViewSceneProcessRel flowViewSceneProcessRel);

    /**
     * 批量删除场景与流程实例关联关系
     * 
     * @param ids 需要删除的场景与流程实例关联关系主键集合
     * @return 结果
     */
    public int deleteFlowViewSceneProcessRelByIds(Long[] ids);

    /**
     * 删除场景与流程实例关联关系信息
     * 
     * @param id 场景与流程实例关联关系主键
     * @return 结果
     */
    public int deleteFlowViewSceneProcessRelById(Long id);
}
