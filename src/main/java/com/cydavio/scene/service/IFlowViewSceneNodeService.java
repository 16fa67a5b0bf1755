package com.cydavio.scene.service;

import com.cydavio.scene.domain.FlowViewSceneNode;

import java.util.List;

/**
 * 场景节点配置Service接口
 */
public interface IFlowViewSceneNodeService 
{
    /**
     * 查询场景节点配置
     * 
     * @param id 场景节点配置主键
     * @return 场景节点配置
     */
    public FlowViewSceneNode selectFlowViewSceneNodeById(Long id);

    /**
     * 查询场景节点配置列表
     * 
     * @param flowViewSceneNode 场景节点配置
     * @return 场景节点配置集合
     */
    public List<FlowViewSceneNode> selectFlowViewSceneNodeList(FlowViewSceneNode flowViewSceneNode);

    /**
     * 查询一级场景节点配置列表
     *
     * @param flowViewSceneNode 场景节点配置
     * @return 场景节点配置集合
     */
    List<FlowViewSceneNode> selectOneLevelFlowViewSceneNodeList(FlowViewSceneNode flowViewSceneNode);
    /**
     * 新增场景节点配置
     * 
     * @param flowViewSceneNode 场景节点配置
     * @return 结果
     */
    public int insertFlowViewSceneNode(FlowViewSceneNode flowViewSceneNode);

    /**
     * 修改场景节点配置
     * 
     * @param flowViewSceneNode 场景节点配置
     * @return 结果
     */
    public int updateFlowViewSceneNode(FlowViewSceneNode flowViewSceneNode);

    /**
     * 批量删除场景节点配置
     * 
     * @param ids 需要删除的场景节点配置主键集合
     * @return 结果
     */
    public int deleteFlowViewSceneNodeByIds(Long[] ids);

    /**
     * 删除场景节点配置信息
     * 
     * @param id 场景节点配置主键
     * @return 结果
     */
    public int deleteFlowViewSceneNodeById(Long id);
}
