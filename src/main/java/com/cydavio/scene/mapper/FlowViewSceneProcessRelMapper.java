package com.cydavio.scene.mapper;

import com.cydavio.scene.domain.FlowViewSceneProcessRel;

import java.util.List;

/**
 * 工单场景配置Mapper接口
 */
public interface FlowViewSceneProcessRelMapper {
    /**
     * 查询工单场景配置
     *
     * @param id 工单场景配置ID
     * @return 工单场景配置
     */
    public FlowViewSceneProcessRel selectFlowViewSceneProcessRelById(Long id);

    /**
     * 查询工单场景配置列表
     *
     * @param flowViewSceneProcessRel 工单场景配置
     * @return 工单场景配置集合
     */
    public List<FlowViewSceneProcessRel> selectFlowViewSceneProcessRelList(FlowViewSceneProcessRel flowViewSceneProcessRel);

    /**
     * 新增工单场景配置
     *
     * @param flowViewSceneProcessRel 工单场景配置
     * @return 结果
     */
    public int insertFlowViewSceneProcessRel(FlowViewSceneProcessRel flowViewSceneProcessRel);

    /**
     * 修改工单场景配置
     *
     * @param flowViewSceneProcessRel 工单场景配置
     * @return 结果
     */
    public int updateFlowViewSceneProcessRel(FlowViewSceneProcessRel flowViewSceneProcessRel);

    /**
     * 删除工单场景配置
     *
     * @param id 工单场景配置ID
     * @return 结果
     */
    public int deleteFlowViewSceneProcessRelById(Long id);

    /**
     * 批量删除工单场景配置
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteFlowViewSceneProcessRelByIds(Long[] ids);
}
