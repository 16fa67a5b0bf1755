package com.cydavio.scene.service;

import com.cydavio.scene.domain.FlowViewScene;

import java.util.List;

/**
 * 场景视图配置Service接口
 */
public interface IFlowViewSceneService 
{
    /**
     * 查询场景视图配置
     * 
     * @param id 场景视图配置主键
     * @return 场景视图配置
     */
    public FlowViewScene selectFlowViewSceneById(Long id);

    /**
     * 查询场景视图配置列表
     * 
     * @param flowViewScene 场景视图配置
     * @return 场景视图配置集合
     */
    public List<FlowViewScene> selectFlowViewSceneList(FlowViewScene flowViewScene);

    /**
     * 新增场景视图配置
     * 
     * @param flowViewScene 场景视图配置
     * @return 结果
     */
    public int insertFlowViewScene(FlowViewScene flowViewScene);

    /**
     * 修改场景视图配置
     * 
     * @param flowViewScene 场景视图配置
     * @return 结果
     */
    public int updateFlowViewScene(FlowViewScene flowViewScene);

    /**
     * 批量删除场景视图配置
     * 
     * @param ids 需要删除的场景视图配置主键集合
     * @return 结果
     */
    public int deleteFlowViewSceneByIds(Long[] ids);

    /**
     * 删除场景视图配置信息
     * 
     * @param id 场景视图配置主键
     * @return 结果
     */
    public int deleteFlowViewSceneById(Long id);
}
