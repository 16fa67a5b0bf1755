package com.cydavio.scene.mapper;

import com.cydavio.scene.domain.FlowSceneNodeTaskRel;

import java.util.List;

/**
 * 场景节点配置关联Mapper接口
 */
public interface FlowSceneNodeTaskRelMapper {
    /**
     * 查询场景节点配置关联
     *
     * @param id 场景节点关联ID
     * @return 场景节点配置关联
     */
    public FlowSceneNodeTaskRel selectFlowSceneNodeTaskRelById(Long id);

    /**
     * 查询场景节点配置关联列表
     *
     * @param flowSceneNodeTaskRel 场景节点配置关联
     * @return 场景节点配置关联集合
     */
    public List<FlowSceneNodeTaskRel> selectFlowSceneNodeTaskRelList(FlowSceneNodeTaskRel flowSceneNodeTaskRel);

    /**
     * 根据节点代码查询节点关联列表
     * @param nodeCodes
     * @return
     */
    public List<FlowSceneNodeTaskRel> selectFlowSceneNodeTaskRelsBySceneNodeCodes(List<String> nodeCodes);

    /**
     * 新增场景节点配置关联
     *
     * @param flowSceneNodeTaskRel 场景节点配置关联
     * @return 结果
     */
    public int insertFlowSceneNodeTaskRel(FlowSceneNodeTaskRel flowSceneNodeTaskRel);

    /**
     * 修改场景节点配置关联
     *
     * @param flowSceneNodeTaskRel 场景节点配置关联
     * @return 结果
     */
    public int updateFlowSceneNodeTaskRel(FlowSceneNodeTaskRel flowSceneNodeTaskRel);

    /**
     * 删除场景节点配置关联
     *
     * @param id 场景节点关联ID
     * @return 结果
     */
    public int deleteFlowSceneNodeTaskRelById(Long id);

    /**
     * 批量删除场景节点配置关联
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteFlowSceneNodeTaskRelByIds(Long[] ids);
}
