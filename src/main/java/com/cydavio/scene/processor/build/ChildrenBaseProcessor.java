/*
 * Builds a node's children from stored view-node configuration. It loads the nodes whose parent
 * code equals this node's code, passes that list to the scene view service for linking by sequence
 * and then by the data JSON, and attaches the list to the node.
 */
package com.cydavio.scene.processor.build;

import com.alibaba.fastjson.JSONObject;
import com.cydavio.scene.domain.FlowViewSceneNode;
import com.cydavio.scene.processor.IBuildChildrenClassProcessor;
import com.cydavio.scene.service.IFlowViewSceneNodeService;
import com.cydavio.scene.service.scene.FlowSceneViewServiceImpl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 生成子节点数据的Processor
 *
 * 从哪些维度构建节点信息？ 场景数据源 基础数据关联 场景配置的任务信息
 */
@Service
public class ChildrenBaseProcessor implements IBuildChildrenClassProcessor {

    @Autowired
    private FlowSceneViewServiceImpl flowSceneViewServiceImpl;

    @Autowired
    private IFlowViewSceneNodeService flowViewSceneNodeService;

    /**
     * 构建子节点数据
     *
     * @param sceneNode
     * @param dataJson
     * @return
     */
    @Override
    public JSONObject build(FlowViewSceneNode sceneNode, String dataJson) {
        //1. 根据节点信息获取children信息
        List<FlowViewSceneNode> children = findChildrens(sceneNode);
        //2.  根据生成的children信息进行相关关联
        flowSceneViewServiceImpl.dealSameLevelSceneNodesTargetBySequence(children);
        //3. 自动探测同级节点相关关系
        flowSceneViewServiceImpl.dealSameLevelSceneNodes(children, dataJson);
        // The result is delivered only by changing sceneNode; callers must read its children list,
        // since the return value is always null.
        sceneNode.setChildrenList(children);
        return null;
    }


    /**
     * The probe node has only parentNodeCode set, so the match is on the given node's nodeCode
     * alone.
     */
    public List<FlowViewSceneNode> findChildrens(FlowViewSceneNode sceneNode){
        FlowViewSceneNode paramNode = new FlowViewSceneNode();
        paramNode.setParentNodeCode(sceneNode.getNodeCode());
        return flowViewSceneNodeService.selectFlowViewSceneNodeList(paramNode);
    }

}
