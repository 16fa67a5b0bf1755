/*
 * Provides scene node configuration records over Spring, covering lookup by key, a filtered list,
 * a second list query, insert, update and deletes. Every call goes straight to the one injected
 * mapper with the same argument and hands back its result, keeping no state between calls.
 */
package com.cydavio.scene.service.impl;

import com.cydavio.scene.domain.FlowViewSceneNode;
import com.cydavio.scene.mapper.FlowViewSceneNodeMapper;
import com.cydavio.scene.service.IFlowViewSceneNodeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 场景节点配置Service业务层处理
 */
@Service
public class FlowViewSceneNodeServiceImpl implements IFlowViewSceneNodeService 
{
    /**
     * Injected by Spring through the field. Code that creates this class with new never sets it,
     * so every method would throw NullPointerException.
     */
    @Autowired
    private FlowViewSceneNodeMapper flowViewSceneNodeMapper;

    /**
     * 查询场景节点配置
     * 
     * @param id 场景节点配置主键
     * @return 场景节点配置
     */
    @Override
    public FlowViewSceneNode selectFlowViewSceneNodeById(Long id)
    {
        return flowViewSceneNodeMapper.selectFlowViewSceneNodeById(id);
    }

    /**
     * 查询场景节点配置列表
     * 
     * @param flowViewSceneNode 场景节点配置
     * @return 场景节点配置
     */
    @Override
    public List<FlowViewSceneNode> selectFlowViewSceneNodeList(FlowViewSceneNode flowViewSceneNode)
    {
        return flowViewSceneNodeMapper.selectFlowViewSceneNodeList(flowViewSceneNode);
    }

    /**
     * 查询一级场景节点配置列表
     *
     * @param flowViewSceneNode 场景节点配置
     * @return 场景节点配置
     */
    @Override
    public List<FlowViewSceneNode> selectOneLevelFlowViewSceneNodeList(FlowViewSceneNode flowViewSceneNode) {
        // Calls selectOneLevelFlowViewSceneNodeList on the mapper rather than
        // selectFlowViewSceneNodeList, with the same filter object. Any extra restriction on the
        // rows is applied by that mapper call, not in this method.
        return flowViewSceneNodeMapper.selectOneLevelFlowViewSceneNodeList(flowViewSceneNode);
    }
    /**
     * 新增场景节点配置
     * 
     * @param flowViewSceneNode 场景节点配置
     * @return 结果
     */
    @Override
    public int insertFlowViewSceneNode(FlowViewSceneNode flowViewSceneNode)
    {
        return flowViewSceneNodeMapper.insertFlowViewSceneNode(flowViewSceneNode);
    }

    /**
     * 修改场景节点配置
     * 
     * @param flowViewSceneNode 场景节点配置
     * @return 结果
     */
    @Override
    public int updateFlowViewSceneNode(FlowViewSceneNode flowViewSceneNode)
    {
        return flowViewSceneNodeMapper.updateFlowViewSceneNode(flowViewSceneNode);
    }

    /**
     * 批量删除场景节点配置
     * 
     * @param ids 需要删除的场景节点配置主键
     * @return 结果
     */
    @Override
    public int deleteFlowViewSceneNodeByIds(Long[] ids)
    {
        // Passes the ids array as is; null or empty input is left to the mapper, and its count is
        // returned unchanged.
        return flowViewSceneNodeMapper.deleteFlowViewSceneNodeByIds(ids);
    }

    /**
     * 删除场景节点配置信息
     * 
     * @param id 场景节点配置主键
     * @return 结果
     */
    @Override
    public int deleteFlowViewSceneNodeById(Long id)
    {
        return flowViewSceneNodeMapper.deleteFlowViewSceneNodeById(id);
    }
}
