package com.cydavio.scene.mapper;

import com.cydavio.scene.domain.FlowViewScene;

import java.util.List;

/**
 * 工单场景视图配置Mapper接口
 */
public interface FlowViewSceneMapper {
    /**
     * 查询工单场景视图配置
     *
     * @param id 工单场景视图配置ID
     * @return 工单场景视图配置
     */
    public FlowViewScene selectFlowViewSceneById(Long id);

    /**
     * 查询工单场景视图配置列表
     *
     * @param flowViewScene 工单场景视图配置
     * @return 工单场景视图配置集合
     */
    public List<FlowViewScene> selectFlowViewSceneList(FlowViewScene flowViewScene);

    /**
     * 新增工单场景视图配置
     *
     * @param flowViewScene 工单场景视图配置
     * @return 结果
     */
    public int insertFlowViewScene(FlowViewScene flowViewScene);

    /**
     * 修改工单场景视图配置
     *
     * @param flowViewScene 工单场景视图配置
     * @return 结果
     */
    public int updateFlowViewScene(FlowViewScene flowViewScene);

    /**
     * 删除工单场景视图配置
     *
     * @param id 工单场景视图配置ID
     * @return 结果
     */
    public int deleteFlowViewSceneById(Long id);

    /**
     * 批量删除工单场景视图配置
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteFlowViewSceneByIds(Long[] ids);
}
