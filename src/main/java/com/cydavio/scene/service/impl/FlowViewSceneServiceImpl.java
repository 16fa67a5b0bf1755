package com.cydavio.scene.service.impl;

import com.cydavio.scene.domain.FlowViewScene;
import com.cydavio.scene.mapper.FlowViewSceneMapper;
import com.cydavio.scene.service.IFlowViewSceneService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 场景视图配置Service业务层处理
 */
@Service
public class FlowViewSceneServiceImpl implements IFlowViewSceneService 
{
    @Autowired
    private FlowViewSceneMapper flowViewSceneMapper;

    /**
     * 查询场景视图配置
     * 
     * @param id 场景视图配置主键
     * @return 场景视图配置
     */
    @Override
    public FlowViewScene selectFlowViewSceneById(Long id)
    {
        return flowViewSceneMapper.selectFlowViewSceneById(id);
    }

    /**
     * 查询场景视图配置列表
     * 
     * @param flowViewScene 场景视图配置
     * @return 场景视图配置
     */
    @Override
    public List<FlowViewScene> selectFlowViewSceneList(FlowViewScene flowViewScene)
    {
        return flowViewSceneMapper.selectFlowViewSceneList(flowViewScene);
    }

    /**
     * 新增场景视图配置
     * 
     * @param flowViewScene 场景视图配置
     * @return 结果
     */
    @Override
    public int insertFlowViewScene(FlowViewScene flowViewScene)
    {
        return flowViewSceneMapper.insertFlowViewScene(flowViewScene);
    }

    /**
     * 修改场景视图配置
     * 
     * @param flowViewScene 场景视图配置
     * @return 结果
     */
    @Override
    public int updateFlowViewScene(FlowViewScene flowViewScene)
    {
        return flowViewSceneMapper.updateFlowViewScene(flowViewScene);
    }

    /**
     * 批量删除场景视图配置
     * 
     * @param ids 需要删除的场景视图配置主键
     * @return 结果
     */
    @Override
    public int deleteFlowViewSceneByIds(Long[] ids)
    {
        return flowViewSceneMapper.deleteFlowViewSceneByIds(ids);
    }

    /**
     * 删除场景视图配置信息
     * 
     * @param id 场景视图配置主键
     * @return 结果
     */
    @Override
    public int deleteFlowViewSceneById(Long id)
    {
        return flowViewSceneMapper.deleteFlowViewSceneById(id);
    }
}
