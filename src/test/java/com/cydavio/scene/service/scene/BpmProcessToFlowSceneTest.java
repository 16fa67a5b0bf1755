/*
 * Integration tests for turning a BPM process payload into a scene graph. A process-relation row
 * links a fresh scene to a process code, and one node with a task relation is stored. The service
 * must resolve the payload's processCode to that scene and return its nodes with matched tasks and
 * states, while unknown or absent codes yield an empty object.
 */
package com.cydavio.scene.service.scene;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.cydavio.scene.api.FlowSceneViewService;
import com.cydavio.scene.domain.FlowViewSceneNode;
import com.cydavio.scene.domain.FlowViewSceneProcessRel;
import com.cydavio.scene.service.IFlowSceneNodeTaskRelService;
import com.cydavio.scene.service.IFlowViewSceneNodeService;
import com.cydavio.scene.service.IFlowViewSceneProcessRelService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * BPM 流程数据按流程编码找到关联场景，转成该场景的流程图
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BpmProcessToFlowSceneTest
{
    @Autowired
    private FlowSceneViewService flowSceneViewService;

    @Autowired
    private IFlowViewSceneProcessRelService flowViewSceneProcessRelService;

    @Autowired
    private IFlowViewSceneNodeService flowViewSceneNodeService;

    @Autowired
    private IFlowSceneNodeTaskRelService flowSceneNodeTaskRelService;

    @Test
    void linkedProcessAnswersGraphOfItsScene()
    {
        String scene = "bpm" + System.nanoTime();
        FlowViewSceneProcessRel link = new FlowViewSceneProcessRel();
        link.setSceneCode(scene);
        link.setProcessCode(scene + "process");
        flowViewSceneProcessRelService.insertFlowViewSceneProcessRel(link);
        // One top-level node of type 4 with content and state processors, related below to task
        // T2, which the shared work orders list without a finish time.
        FlowGraphTest.node(flowViewSceneNodeService, scene, scene + "n", null, 1, "4", null, "nodeContentBaseProcessor", "nodeStateBaseProcessor");
        FlowGraphTest.rel(flowSceneNodeTaskRelService, scene + "n", "T2");

        JSONObject bpmData = JSONObject.parseObject(FlowGraphTest.WORK_ORDERS);
        // The shared work-order sample has no processCode, so one is added to reach the link
        // created above.
        bpmData.put("processCode", scene + "process");
        JSONObject graph = flowSceneViewService.bpmProcessToFlowScene(bpmData.toJSONString());

        assertEquals(scene, graph.getString("sceneCode"));
        FlowViewSceneNode node = ((List<FlowViewSceneNode>) graph.get("nodes")).get(0);
        assertEquals(scene + "n", node.getNodeCode());
        assertEquals("T2", node.getNodeTasks().getJSONObject(0).getString("taskCode"));
        // State 1 matches T2 appearing in the payload without a finishTime.
        assertEquals("1", node.getNodeState());
    }

    @Test
    void unknownOrMissingProcessCodeAnswersEmptyObject()
    {
        assertTrue(flowSceneViewService.bpmProcessToFlowScene("{\"processCode\":\"no-such-process\",\"workOrders\":[]}").isEmpty());
        // The bare work-order sample lacks the processCode key entirely, covering the absent-code
        // case.
        assertTrue(flowSceneViewService.bpmProcessToFlowScene(FlowGraphTest.WORK_ORDERS).isEmpty());
    }
}
