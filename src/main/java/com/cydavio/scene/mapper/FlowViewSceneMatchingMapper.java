package com.cydavio.scene.mapper;

import com.cydavio.scene.domain.FlowViewSceneMatching;

import java.util.List;

/**
 * 场景视图撮合配置Mapper接口
 */
public interface FlowViewSceneMatchingMapper {
    /**
     * 查询场景视图撮合配置
     *
     * @param id 场景视图撮合配置ID
     * @return 场景视图撮合配置
     */
    public FlowViewSceneMatching selectFlowViewSceneMatchingById(Long id);

    /**
     * 查询场景视图撮合配置列表
     *
     * @param flowViewSceneMatching 场景视图撮合配置
     * @return 场景视图撮合配置集合
     */
    public List<FlowViewSceneMatching> selectFlowViewSceneMatchingList(FlowViewSceneMatching flowViewSceneMatching);

    /**
     * 新增场景视图撮合配置
     *
     * @param flowViewSceneMatching 场景视图撮合配置
     * @return 结果
     */
    public int insertFlowViewSceneMatching(FlowViewSceneMatching flowViewSceneMatching);

    /**
     * 修改场景视图撮合配置
     *
     * @param flowViewSceneMatching 场景视图撮合配置
     * @return 结果
     */
    public int updateFlowViewSceneMatching(FlowViewSceneMatching flowViewSceneMatching);

    /**
     * 删除场景视图撮合配置
     *
     * @param id 场景视图撮合配置ID
     * @return 结果
     */
    public int deleteFlowViewSceneMatchingById(Long id);

    /**
     * 批量删除场景视图撮合配置
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteFlowViewSceneMatchingByIds(Long[] ids);
}
