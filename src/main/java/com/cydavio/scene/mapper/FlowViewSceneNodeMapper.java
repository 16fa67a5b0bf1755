package com.cydavio.scene.mapper;

import com.cydavio.scene.domain.FlowViewSceneNode;

import java.util.List;

/**
 * 工单场景视图配置Mapper接口
 */
public interface FlowViewSceneNodeMapper {
    /**
     * 查询工单场景视图配置
     *
     * @param id 工单场景视图配置ID
     * @return 工单场景视图配置
     */
    public FlowViewSceneNode selectFlowViewSceneNodeById(Long id);

    /**
     * 查询工单场景视图配置列表
     *
     * @param flowViewSceneNode 工单场景视图配置
     * @return 工单场景视图配置集合
     */
    public List<FlowViewSceneNode> selectFlowViewSceneNodeList(FlowViewSceneNode flowViewSceneNode);

    /**
     * 查询工单场景视图配置一级节点列表
     *
     * @param flowViewSceneNode 工单场景视图配置
     * @return 工单场景视图配置集合
     */
    public List<FlowViewSceneNode> selectOneLevelFlowViewSceneNodeList(FlowViewSceneNode flowViewSceneNode);

    /**
     * 新增工单场景视图配置
     *
     * @param flowViewSceneNode 工单场景视图配置
     * @return 结果
     */
    public int insertFlowViewSceneNode(FlowViewSceneNode flowViewSceneNode);

    /**
     * 修改工单场景视图配置
     *
     * @param flowViewSceneNode 工单场景视图配置
     * @return 结果
     */
    public int updateFlowViewSceneNode(FlowViewSceneNode flowViewSceneNode);

    /**
     * 删除工单场景视图配置
     *
     * @param id 工单场景视图配置ID
     * @return 结果
     */
    public int deleteFlowViewSceneNodeById(Long id);

    /**
     * 批量删除工单场景视图配置
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteFlowViewSceneNodeByIds(Long[] ids);
}
