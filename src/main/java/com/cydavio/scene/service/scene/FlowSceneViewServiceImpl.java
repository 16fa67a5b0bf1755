/*
 * Builds a scene's flow view from stored nodes. getTemplateByCode loads a scene's top-level nodes,
 * links each sequence group to the next, and then runs the processor beans named on each node
 * against a JSON payload. bpmProcessToFlowScene reads a process code from that payload, maps it to
 * a scene through the relation service, and returns the scene code with the built nodes.
 * findAllNodes walks a node subtree by querying children by parent code. sceneNodeToJson copies a
 * fixed set of node fields into a JSON object.
 */
package com.cydavio.scene.service.scene;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cydavio.common.utils.StringUtils;
import com.cydavio.common.utils.spring.SpringUtils;
import com.cydavio.scene.api.FlowSceneViewService;
import com.cydavio.scene.domain.FlowViewSceneNode;
import com.cydavio.scene.domain.FlowViewSceneProcessRel;
import com.cydavio.scene.processor.IBuildChildrenClassProcessor;
import com.cydavio.scene.processor.IBuildNodeContentClassProcessor;
import com.cydavio.scene.processor.IBuildNodeStateClassProcessor;
import com.cydavio.scene.service.IFlowViewSceneNodeService;
import com.cydavio.scene.service.IFlowViewSceneProcessRelService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FlowSceneViewServiceImpl implements FlowSceneViewService {

    @Autowired
    private IFlowViewSceneNodeService flowViewSceneNodeService;

    @Autowired
    private IFlowViewSceneProcessRelService flowViewSceneProcessRelService;

    @Override
    public List<FlowViewSceneNode> getTemplateByCode(String sceneCode,String dataJson){
        // Only one level of the scene is loaded here, so the linking and processing steps below
        // see just these nodes.
        List<FlowViewSceneNode> sceneNodes = findBySceneCode(sceneCode);
        // 处理顶级菜单之间的关系
        dealSameLevelSceneNodesTargetBySequence(sceneNodes);
        dealSameLevelSceneNodes(sceneNodes,dataJson);
        return sceneNodes;
    }

    /**
     * Null or empty input returns with nothing changed. For each node, up to three processors run
     * in a fixed order: children, then content, then state. Each is looked up by the bean name
     * stored in the matching node field, and a step is skipped when that name is empty. Every
     * processor gets the node and the same dataJson and works on the node in place.
     */
    public void dealSameLevelSceneNodes(List<FlowViewSceneNode> sceneNodeList,String dataJson){
        if (sceneNodeList == null || sceneNodeList.isEmpty()){
            return;
        }
        for (FlowViewSceneNode sceneNode:sceneNodeList){
            //构建孩子
            String childrenProcessorClass = sceneNode.getChildrenProcessorClass();
            if (StringUtils.isNotEmpty(childrenProcessorClass)){
                // The string in the node's field is used as a Spring bean name, not as a class to
                // instantiate.
                IBuildChildrenClassProcessor processor =SpringUtils.getBean(childrenProcessorClass);
                processor.build(sceneNode,dataJson);
            }
            //构建内容
            String nodeContentProcessorClass = sceneNode.getContentProcessorClass();
            if (StringUtils.isNotEmpty(nodeContentProcessorClass)){
                IBuildNodeContentClassProcessor processor =SpringUtils.getBean(nodeContentProcessorClass);
                processor.build(sceneNode,dataJson);
            }
            //处理状态
            String nodeStateProcessorClass = sceneNode.getStateProcessorClass();
            if (StringUtils.isNotEmpty(nodeStateProcessorClass)){
                IBuildNodeStateClassProcessor processor =SpringUtils.getBean(nodeStateProcessorClass);
                processor.build(sceneNode,dataJson);
            }
        }
    }

    /**
     * Depth-first walk that adds the node, issues one child query by parentNodeCode, and recurses
     * into each child. The caller's set is filled in place and returned, so repeated nodes
     * collapse according to FlowViewSceneNode's equality.
     */
    public Set<FlowViewSceneNode> findAllNodes(FlowViewSceneNode sceneNode,Set<FlowViewSceneNode> returnList){
        returnList.add(sceneNode);
        FlowViewSceneNode paramNode = new FlowViewSceneNode();
        paramNode.setParentNodeCode(sceneNode.getNodeCode());
        List<FlowViewSceneNode> childrenList = flowViewSceneNodeService.selectFlowViewSceneNodeList(paramNode);
        if (childrenList != null && childrenList.size() > 0){
            for (FlowViewSceneNode node:childrenList){
                findAllNodes(node,returnList);
            }
        }
        return returnList;
    }

    /***
     * 按 sequence 分组，把每组节点的目标节点指向下一个 sequence 组的节点
     */
    public void dealSameLevelSceneNodesTargetBySequence(List<FlowViewSceneNode> sceneNodeList){
        // Nothing is linked unless there are at least two nodes and at least two distinct sequence
        // values.
        if (sceneNodeList != null && sceneNodeList.size() > 1){
            Set<Integer> sequenceSet = new HashSet<>();
            for (FlowViewSceneNode sceneNode:sceneNodeList){
                sequenceSet.add(sceneNode.getSequence());
            }
            if (sequenceSet.size() > 1){
                // 将set转成list方便处理
                List<Integer> sequenceList = new ArrayList<>(sequenceSet);
                // Sorting ascending makes each group point only at the next sequence that is
                // present, skipping gaps. For sequences 1, 1, 2, 4, the nodes at 1 point to the
                // node at 2, and the node at 2 points to the node at 4.
                Collections.sort(sequenceList);
                for (int i=0;i<sequenceList.size()-1;i++){
                    // 遍历节点 为index节点赋值（如果没有则创建）
                    int currentSequence = sequenceList.get(i);
                    int nextSequence = sequenceList.get(i+1);
                    List<FlowViewSceneNode> currentNodeList = new ArrayList<>();
                    List<FlowViewSceneNode> nextNodeList = new ArrayList<>();
                    for (FlowViewSceneNode node : sceneNodeList){
                        if (node.getSequence() == currentSequence){
                            currentNodeList.add(node);
                        }
                        if (node.getSequence() == nextSequence){
                            nextNodeList.add(node);
                        }
                    }
                    // Existing target codes are kept and the new ones are appended. Running this
                    // twice on the same nodes therefore adds each code a second time.
                    for (FlowViewSceneNode node:currentNodeList){
                        JSONArray jsonArr = node.getTargetNodeCodes();
                        if (jsonArr == null){
                            jsonArr = new JSONArray();
                        }
                        for (FlowViewSceneNode node1:nextNodeList){
                            jsonArr.add(node1.getNodeCode());
                        }
                        node.setTargetNodeCodes(jsonArr);
                    }
                }
            }
        }
    }

    /**
     * With these nodes, node1 and node2 print ["node3"], node3 prints ["node4"], and node4, as the
     * last group, prints an empty target.
     */
    public static void main(String[] args){
        List<FlowViewSceneNode> list = new ArrayList<>();
        FlowViewSceneNode node1 = new FlowViewSceneNode();
        node1.setNodeCode("node1");
        node1.setSequence(1);
        list.add(node1);
        FlowViewSceneNode node2 = new FlowViewSceneNode();
        node2.setNodeCode("node2");
        node2.setSequence(1);
        list.add(node2);
        FlowViewSceneNode node3 = new FlowViewSceneNode();
        node3.setNodeCode("node3");
        node3.setSequence(2);
        list.add(node3);
        FlowViewSceneNode node4 = new FlowViewSceneNode();
        node4.setNodeCode("node4");
        node4.setSequence(4);
        list.add(node4);
        new FlowSceneViewServiceImpl().dealSameLevelSceneNodesTargetBySequence(list);

        for (FlowViewSceneNode n : list){
            System.out.println(n.getNodeCode()+"-------"+n.getSequence()+"------"+(n.getTargetNodeCodes() == null ? "":n.getTargetNodeCodes().toJSONString()));
        }
    }

    /**
     * Target codes and processor bean names are not copied.
     */
    public JSONObject sceneNodeToJson(FlowViewSceneNode sceneNode){
        JSONObject sceneNodeJson = new JSONObject();
        sceneNodeJson.put("nodeCode",sceneNode.getNodeCode());
        sceneNodeJson.put("nodeName",sceneNode.getNodeName());
        sceneNodeJson.put("nodeType",sceneNode.getNodeType());
        sceneNodeJson.put("sequence",sceneNode.getSequence());
        sceneNodeJson.put("parentNodeCode",sceneNode.getParentNodeCode());
        sceneNodeJson.put("flowCode",sceneNode.getFlowCode());
        return sceneNodeJson;
    }

    /**
     * The scene code is the only filter set on the query object.
     */
    public List<FlowViewSceneNode> findBySceneCode(String sceneCode){
        FlowViewSceneNode flowViewSceneNode = new FlowViewSceneNode();
        flowViewSceneNode.setSceneCode(sceneCode);
        return flowViewSceneNodeService.selectOneLevelFlowViewSceneNodeList(flowViewSceneNode);
    }


    /**
     * 按 bpmData 的 processCode 找到关联的场景，生成该场景的流程图；无流程编码或无关联时返回空对象
     */
    @Override
    public JSONObject bpmProcessToFlowScene(String bpmData) {
        JSONObject returnJson = new JSONObject();
        // processCode is read from the top level of bpmData. A missing or empty code yields an
        // empty object with no database lookup.
        String processCode = JSONObject.parseObject(bpmData).getString("processCode");
        if (StringUtils.isEmpty(processCode)){
            return returnJson;
        }
        FlowViewSceneProcessRel paramRel = new FlowViewSceneProcessRel();
        paramRel.setProcessCode(processCode);
        List<FlowViewSceneProcessRel> relList = flowViewSceneProcessRelService.selectFlowViewSceneProcessRelList(paramRel);
        if (relList == null || relList.isEmpty()){
            return returnJson;
        }
        // When several relations match the process code, only the first returned one decides the
        // scene.
        String sceneCode = relList.get(0).getSceneCode();
        returnJson.put("sceneCode",sceneCode);
        // The whole bpmData string is passed on as dataJson to every node processor.
        returnJson.put("nodes",getTemplateByCode(sceneCode,bpmData));
        return returnJson;
    }
}
