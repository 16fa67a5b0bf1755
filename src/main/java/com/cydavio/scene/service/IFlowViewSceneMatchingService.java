package com.cydavio.scene.service;

import com.cydavio.scene.domain.FlowViewSceneMatching;

import java.util.List;

/**
 * 场景匹配条件Service接口
 */
public interface IFlowViewSceneMatchingService 
{
    /**
     * 查询场景匹配条件
     * 
     * @param id 场景匹配条件主键
     * @return 场景匹配条件
     */
    public FlowViewSceneMatching selectFlowViewSceneMatchingById(Long id);

    /**
     * 查询场景匹配条件列表
     * 
     * @param flowViewSceneMatching 场景匹配条件
     * @return 场景匹配条件集合
     */
    public List<FlowViewSceneMatching> selectFlowViewSceneMatchingList(FlowViewSceneMatching flowViewSceneMatching);

    /**
     * 新增场景匹配条件
     * 
     * @param flowViewSceneMatching 场景匹配条件
     * @return 结果
     */
    public int insertFlowViewSceneMatching(FlowViewSceneMatching flowViewSceneMatching);

    /**
     * 修改场景匹配条件
     * 
     * @param flowViewSceneMatching 场景匹配条件
     * @return 结果
     */
    public int updateFlowViewSceneMatching(FlowViewSceneMatching flowViewSceneMatching);

    /**
     * 批量删除场景匹配条件
     * 
     * @param ids 需要删除的场景匹配条件主键集合
     * @return 结果
     */
    public int deleteFlowViewSceneMatchingByIds(Long[] ids);

    /**
     * 删除场景匹配条件信息
     * 
     * @param id 场景匹配条件主键
     * @return 结果
     */
    public int deleteFlowViewSceneMatchingById(Long id);
}
