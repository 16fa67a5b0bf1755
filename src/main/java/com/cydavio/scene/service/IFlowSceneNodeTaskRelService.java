package com.cydavio.scene.service;

import com.cydavio.scene.domain.FlowSceneNodeTaskRel;

import java.util.List;

/**
 * 场景节点与任务对象Service接口
 */
public interface IFlowSceneNodeTaskRelService 
{
    /**
     * 查询场景节点与任务
     * 
     * @param id 场景节点与任务主键
     * @return 场景节点与任务
     */
    public FlowSceneNodeTaskRel selectFlowSceneNodeTaskRelById(Long id);

    /**
     * 查询场景节点与任务列表
     * 
     * @param flowSceneNodeTaskRel 场景节点与任务
     * @return 场景节点与任务集合
     */
    public List<FlowSceneNodeTaskRel> selectFlowSceneNodeTaskRelList(FlowSceneNodeTaskRel flowSceneNodeTaskRel);

    /**
     * 新增场景节点与任务
     * 
     * @param flowSceneNodeTaskRel 场景节点与任务
     * @return 结果
     */
    public int insertFlowSceneNodeTaskRel(FlowSceneNodeTaskRel flowSceneNodeTaskRel);

    /**
     * 修改场景节点与任务
     * 
     * @param flowSceneNodeTaskRel 场景节点与任务
     * @return 结果
     */
    public int updateFlowSceneNodeTaskRel(FlowSceneNodeTaskRel flowSceneNodeTaskRel);

    /**
     * 批量删除场景节点与任务
     * 
     * @param ids 需要删除的场景节点与任务主键集合
     * @return 结果
     */
    public int deleteFlowSceneNodeTaskRelByIds(Long[] ids);

    /**
     * 删除场景节点与任务信息
     * 
     * @param id 场景节点与任务主键
     * @return 结果
     */
    public int deleteFlowSceneNodeTaskRelById(Long id);

    /**
     * 根据场景节点code列表查询场景与任务集合
     * @return 结果
     */
    public List<FlowSceneNodeTaskRel> selectFlowSceneNodeTaskRelsBySceneNodeCodes(List<String> sceneNodeCodes);

}
