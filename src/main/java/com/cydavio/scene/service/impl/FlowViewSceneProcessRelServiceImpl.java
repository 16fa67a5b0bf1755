/*
 * Handles records linking scenes to process instances for Spring callers: lookup by key, filtered
 * list, insert, update and single or batch delete. Each method hands its argument to the injected
 * mapper without change and returns whatever the mapper returns, so this class holds no logic or
 * state of its own.
 */
package com.cydavio.scene.service.impl;

import com.cydavio.scene.domain.FlowViewSceneProcessRel;
import com.cydavio.scene.mapper.FlowViewSceneProcessRelMapper;
import com.cydavio.scene.service.IFlowViewSceneProcessRelService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 场景与流程实例关联关系Service业务层处理
 */
@Service
public class FlowViewSceneProcessRelServiceImpl implements IFlowViewSceneProcessRelService 
{
    /**
     * Populated by Spring field injection. Until then, or in an instance made with new, it is null
     * and any method call throws NullPointerException.
     */
    @Autowired
    private FlowViewSceneProcessRelMapper flowViewSceneProcessRelMapper;

    /**
     * 查询场景与流程实例关联关系
     * 
     * @param id 场景与流程实例关联关系主键
     * @return 场景与流程实例关联关系
     */
    @Override
    public FlowViewSceneProcessRel selectFlowViewSceneProcessRelById(Long id)
    {
        return flowViewSceneProcessRelMapper.selectFlowViewSceneProcessRelById(id);
    }

    /**
     * 查询场景与流程实例关联关系列表
     * 
     * @param flowViewSceneProcessRel 场景与流程实例关联关系
     * @return 场景与流程实例关联关系
     */
    @Override
    public List<FlowViewSceneProcessRel> selectFlowViewSceneProcessRelList(FlowViewSceneProcessRel flowViewSceneProcessRel)
    {
        return flowViewSceneProcessRelMapper.selectFlowViewSceneProcessRelList(flowViewSceneProcessRel);
    }

    /**
     * 新增场景与流程实例关联关系
     * 
     * @param flowViewSceneProcessRel 场景与流程实例关联关系
     * @return 结果
     */
    @Override
    public int insertFlowViewSceneProcessRel(FlowViewSceneProcessRel flowViewSceneProcessRel)
    {
        // The same object reference reaches the mapper, so any field the mapper sets on it is
        // visible to the caller afterwards.
        return flowViewSceneProcessRelMapper.insertFlowViewSceneProcessRel(flowViewSceneProcessRel);
    }

    /**
     * 修改场景与流程实例关联关系
     * 
     * @param flowViewSceneProcessRel 场景与流程实例关联关系
     * @return 结果
     */
    @Override
    public int updateFlowViewSceneProcessRel(FlowViewSceneProcessRel flowViewSceneProcessRel)
    {
        return flowViewSceneProcessRelMapper.updateFlowViewSceneProcessRel(flowViewSceneProcessRel);
    }

    /**
     * 批量删除场景与流程实例关联关系
     * 
     * @param ids 需要删除的场景与流程实例关联关系主键
     * @return 结果
     */
    @Override
    public int deleteFlowViewSceneProcessRelByIds(Long[] ids)
    {
        // The array is passed through without a null or length check, and the mapper's count comes
        // back unchanged.
        return flowViewSceneProcessRelMapper.deleteFlowViewSceneProcessRelByIds(ids);
    }

    /**
     * 删除场景与流程实例关联关系信息
     * 
     * @param id 场景与流程实例关联关系主键
     * @return 结果
     */
    @Override
    public int deleteFlowViewSceneProcessRelById(Long id)
    {
        // A null id is not checked here and goes straight to the mapper.
        return flowViewSceneProcessRelMapper.deleteFlowViewSceneProcessRelById(id);
    }
}
