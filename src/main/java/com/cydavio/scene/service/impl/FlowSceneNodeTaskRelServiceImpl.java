/*
 * Exposes create, read, update and delete operations on scene node to task relation records, plus
 * a lookup by a list of scene node codes, as a Spring service. Every method forwards its argument
 * unchanged to the single injected mapper and returns the mapper's result as is. No validation,
 * filtering or shared state sits in this layer.
 */
package com.cydavio.scene.service.impl;

import com.cydavio.scene.domain.FlowSceneNodeTaskRel;
import com.cydavio.scene.mapper.FlowSceneNodeTaskRelMapper;
import com.cydavio.scene.service.IFlowSceneNodeTaskRelService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 场景节点与任务Service业务层处理
 */
@Service
public class FlowSceneNodeTaskRelServiceImpl implements IFlowSceneNodeTaskRelService 
{
    /**
     * Filled in by Spring field injection once the bean is created. An instance built with new
     * keeps this null, and every method then throws NullPointerException.
     */
    @Autowired
    private FlowSceneNodeTaskRelMapper flowSceneNodeTaskRelMapper;

    /**
     * 查询场景节点与任务
     * 
     * @param id 场景节点与任务主键
     * @return 场景节点与任务
     */
    @Override
    public FlowSceneNodeTaskRel selectFlowSceneNodeTaskRelById(Long id)
    {
        return flowSceneNodeTaskRelMapper.selectFlowSceneNodeTaskRelById(id);
    }

    /**
     * 查询场景节点与任务列表
     * 
     * @param flowSceneNodeTaskRel 场景节点与任务
     * @return 场景节点与任务
     */
    @Override
    public List<FlowSceneNodeTaskRel> selectFlowSceneNodeTaskRelList(FlowSceneNodeTaskRel flowSceneNodeTaskRel)
    {
        return flowSceneNodeTaskRelMapper.selectFlowSceneNodeTaskRelList(flowSceneNodeTaskRel);
    }

    /**
     * 新增场景节点与任务
     * 
     * @param flowSceneNodeTaskRel 场景节点与任务
     * @return 结果
     */
    @Override
    public int insertFlowSceneNodeTaskRel(FlowSceneNodeTaskRel flowSceneNodeTaskRel)
    {
        return flowSceneNodeTaskRelMapper.insertFlowSceneNodeTaskRel(flowSceneNodeTaskRel);
    }

    /**
     * 修改场景节点与任务
     * 
     * @param flowSceneNodeTaskRel 场景节点与任务
     * @return 结果
     */
    @Override
    public int updateFlowSceneNodeTaskRel(FlowSceneNodeTaskRel flowSceneNodeTaskRel)
    {
        return flowSceneNodeTaskRelMapper.updateFlowSceneNodeTaskRel(flowSceneNodeTaskRel);
    }

    /**
     * 批量删除场景节点与任务
     * 
     * @param ids 需要删除的场景节点与任务主键
     * @return 结果
     */
    @Override
    public int deleteFlowSceneNodeTaskRelByIds(Long[] ids)
    {
        // The ids array goes to the mapper untouched, so how a null or empty array behaves is
        // decided there, not here.
        return flowSceneNodeTaskRelMapper.deleteFlowSceneNodeTaskRelByIds(ids);
    }

    /**
     * 删除场景节点与任务信息
     * 
     * @param id 场景节点与任务主键
     * @return 结果
     */
    @Override
    public int deleteFlowSceneNodeTaskRelById(Long id)
    {
        return flowSceneNodeTaskRelMapper.deleteFlowSceneNodeTaskRelById(id);
    }

    @Override
    public List<FlowSceneNodeTaskRel> selectFlowSceneNodeTaskRelsBySceneNodeCodes(List<String> sceneNodeCodes) {
        // The codes list is forwarded as given; a null or empty list gets no special handling in
        // this class, and the returned list comes straight from the mapper.
        return flowSceneNodeTaskRelMapper.selectFlowSceneNodeTaskRelsBySceneNodeCodes(sceneNodeCodes);
    }
}
