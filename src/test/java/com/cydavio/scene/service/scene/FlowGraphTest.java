/*
 * Integration tests for building scene flow graphs from stored node rows, node-task relations and
 * a work-order JSON payload. The static node and rel helpers insert configuration rows and are
 * also used by BpmProcessToFlowSceneTest. Each test stores its nodes under codes prefixed with a
 * per-instance nanoTime value, so data from other runs stays out. The checks cover sequence links,
 * processor-built children, task matching and node states over HTTP and direct service calls, plus
 * the output of the service's main method.
 */
package com.cydavio.scene.service.scene;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cydavio.common.utils.spring.SpringUtils;
import com.cydavio.scene.api.FlowSceneViewService;
import com.cydavio.scene.domain.FlowSceneNodeTaskRel;
import com.cydavio.scene.domain.FlowViewSceneNode;
import com.cydavio.scene.processor.IBuildChildrenClassProcessor;
import com.cydavio.scene.service.IFlowSceneNodeTaskRelService;
import com.cydavio.scene.service.IFlowViewSceneNodeService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.RequestEntity;

/**
 * 场景流程图：按 sequence 连接，按节点配置的处理器生成子节点、内容和状态
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FlowGraphTest
{
    /**
     * Shared payload: T1 has a finishTime and T2 has none; the tests expect a matched finished
     * task to give state 2, an unfinished one state 1, and no matching order state 0.
     */
    static final String WORK_ORDERS = "{\"workOrders\":[{\"taskCode\":\"T1\",\"finishTime\":\"2021-03-14 13:12:12\"},{\"taskCode\":\"T2\"}]}";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private FlowSceneViewService flowSceneViewService;

    @Autowired
    private IFlowViewSceneNodeService flowViewSceneNodeService;

    @Autowired
    private IFlowSceneNodeTaskRelService flowSceneNodeTaskRelService;

    /** 本次运行的节点编码前缀 */
    private final String p = "g" + System.nanoTime();

    /**
     * A null parentNodeCode makes a top-level node, sequence orders siblings, and the three
     * processor arguments are bean names looked up in the Spring context.
     */
    static void node(IFlowViewSceneNodeService service, String sceneCode, String nodeCode, String parentNodeCode, int sequence,
            String nodeType, String childrenProcessorClass, String contentProcessorClass, String stateProcessorClass)
    {
        FlowViewSceneNode node = new FlowViewSceneNode();
        node.setSceneCode(sceneCode);
        node.setNodeCode(nodeCode);
        node.setParentNodeCode(parentNodeCode);
        node.setSequence(sequence);
        node.setNodeType(nodeType);
        node.setChildrenProcessorClass(childrenProcessorClass);
        node.setContentProcessorClass(contentProcessorClass);
        node.setStateProcessorClass(stateProcessorClass);
        service.insertFlowViewSceneNode(node);
    }

    /**
     * Links a node to a task code; a node's tasks are the work orders whose taskCode matches one
     * of these links.
     */
    static void rel(IFlowSceneNodeTaskRelService service, String nodeCode, String taskCode)
    {
        FlowSceneNodeTaskRel rel = new FlowSceneNodeTaskRel();
        rel.setNodeCode(nodeCode);
        rel.setTaskCode(taskCode);
        service.insertFlowSceneNodeTaskRel(rel);
    }

    /**
     * Extracts node codes in list order so two builds can be compared.
     */
    private List<String> codes(List<FlowViewSceneNode> nodes)
    {
        List<String> codes = new ArrayList<>();
        for (FlowViewSceneNode node : nodes)
        {
            codes.add(node.getNodeCode());
        }
        return codes;
    }

    /**
     * GET /scene/flowViewScene/test：场景 100000001 的两组顶级节点，存储的子节点，节点任务与状态
     */
    @Test
    void testEndpointAnswersGraphOfScene100000001()
    {
        FlowViewSceneNode probe = new FlowViewSceneNode();
        probe.setSceneCode("100000001");
        // The endpoint always draws scene 100000001, so nodes left from earlier runs are deleted
        // first to make the two top-level nodes exact.
        for (FlowViewSceneNode old : flowViewSceneNodeService.selectFlowViewSceneNodeList(probe))
        {
            flowViewSceneNodeService.deleteFlowViewSceneNodeById(old.getId());
        }
        node(flowViewSceneNodeService, "100000001", p + "start", null, 1, "1", null, null, "nodeStateBaseProcessor");
        // audit uses childrenBaseProcessor to load its stored children c1 and c2, and
        // nodeStateChildrenProcessor to derive its state from them.
        node(flowViewSceneNodeService, "100000001", p + "audit", null, 2, "4", "childrenBaseProcessor", "nodeContentBaseProcessor", "nodeStateChildrenProcessor");
        node(flowViewSceneNodeService, "100000001", p + "c1", p + "audit", 1, "4", null, "nodeContentBaseProcessor", "nodeStateBaseProcessor");
        node(flowViewSceneNodeService, "100000001", p + "c2", p + "audit", 2, "4", null, "nodeContentBaseProcessor", "nodeStateBaseProcessor");
        rel(flowSceneNodeTaskRelService, p + "c1", "T1");
        rel(flowSceneNodeTaskRelService, p + "c2", "T2");

        // The work orders travel in the body of a GET request, which the endpoint reads.
        RequestEntity<String> request = RequestEntity.method(HttpMethod.GET, "/scene/flowViewScene/test").contentType(MediaType.APPLICATION_JSON).body(WORK_ORDERS);
        JSONArray top = JSONObject.parseObject(rest.exchange(request, String.class).getBody()).getJSONArray("data");

        assertEquals(2, top.size());
        JSONObject start = top.getJSONObject(0);
        JSONObject audit = top.getJSONObject(1);
        assertEquals(p + "start", start.getString("nodeCode"));
        // Top-level nodes link by sequence, so start (1) targets audit (2); children link the same
        // way within their parent, c1 to c2.
        assertEquals(List.of(p + "audit"), start.getJSONArray("targetNodeCodes"));
        assertEquals("2", start.getString("nodeState"));
        // 审核节点自身无工单，其子节点 c2 的工单未完成
        assertEquals("1", audit.getString("nodeState"));
        JSONArray children = audit.getJSONArray("childrenList");
        assertEquals(p + "c1", children.getJSONObject(0).getString("nodeCode"));
        assertEquals(List.of(p + "c2"), children.getJSONObject(0).getJSONArray("targetNodeCodes"));
        assertEquals("T1", children.getJSONObject(0).getJSONArray("nodeTasks").getJSONObject(0).getString("taskCode"));
        assertEquals("2", children.getJSONObject(0).getString("nodeState"));
        assertEquals("T2", children.getJSONObject(1).getJSONArray("nodeTasks").getJSONObject(0).getString("taskCode"));
        assertEquals("1", children.getJSONObject(1).getString("nodeState"));

        // GET 不带请求体：同一流程图，无工单
        JSONArray empty = JSONObject.parseObject(rest.getForObject("/scene/flowViewScene/test", String.class)).getJSONArray("data");
        assertEquals(List.of(p + "audit"), empty.getJSONObject(0).getJSONArray("targetNodeCodes"));
        // With no work orders nothing has started, so audit reports 0.
        assertEquals("0", empty.getJSONObject(1).getString("nodeState"));
    }

    /**
     * 节点关联的任务不在工单中：无任务，状态为 "0"
     */
    @Test
    void nodeWithoutMatchingOrderIsNotStarted()
    {
        node(flowViewSceneNodeService, p, p + "n", null, 1, "4", null, "nodeContentBaseProcessor", "nodeStateBaseProcessor");
        rel(flowSceneNodeTaskRelService, p + "n", "T9");

        FlowViewSceneNode node = flowSceneViewService.getTemplateByCode(p, WORK_ORDERS).get(0);

        assertEquals(0, node.getNodeTasks().size());
        assertEquals("0", node.getNodeState());
    }

    /**
     * 六个接口子节点处理器：有匹配工单时生成链式子节点，两次调用编码不同；无匹配工单时不改动原子节点
     */
    @Test
    void chainBuildersLinkChildrenWithFreshCodesOnlyWhenAnOrderMatches()
    {
        // Bean names of the six interface child builders; each gets its own scene and one node
        // related to T2, so the payload matches.
        String[] builders = { "childrenCrosOpenItfProcessor", "childrenLocalOpenItfProcessor", "childrenOSSCrosOpenItfProcessor",
                "childrenOSSItfProcessor", "childrenOSSLocalItfProcessor", "childrenOnestopItfProcessor" };
        for (String builder : builders)
        {
            String scene = p + builder;
            node(flowViewSceneNodeService, scene, scene + "n", null, 1, "4", builder, null, null);
            rel(flowSceneNodeTaskRelService, scene + "n", "T2");

            // Building twice from the same configuration must give equal-size child lists whose
            // first codes differ, so each build generates fresh node codes.
            List<FlowViewSceneNode> first = flowSceneViewService.getTemplateByCode(scene, WORK_ORDERS).get(0).getChildrenList();
            List<FlowViewSceneNode> second = flowSceneViewService.getTemplateByCode(scene, WORK_ORDERS).get(0).getChildrenList();
            // Generated children are chained: the first child's only target is the second child's
            // code.
            assertEquals(List.of(first.get(1).getNodeCode()), first.get(0).getTargetNodeCodes(), builder);
            assertEquals(first.size(), second.size(), builder);
            assertNotEquals(codes(first).get(0), codes(second).get(0), builder);

            FlowViewSceneNode unmatched = new FlowViewSceneNode();
            unmatched.setNodeCode(scene + "none");
            List<FlowViewSceneNode> kept = new ArrayList<>();
            unmatched.setChildrenList(kept);
            // Called directly on a node with no related task, a builder must leave the existing
            // children list object in place, checked by identity rather than equality.
            SpringUtils.<IBuildChildrenClassProcessor>getBean(builder).build(unmatched, WORK_ORDERS);
            assertSame(kept, unmatched.getChildrenList(), builder);
        }
    }

    /**
     * main 打印四个示例节点按 sequence 的连接
     */
    @Test
    void mainPrintsSequenceLinks()
    {
        // System.out is swapped for a buffer and restored in finally, so a failing main cannot
        // leave later tests printing into it.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try
        {
            FlowSceneViewServiceImpl.main(new String[0]);
        }
        finally
        {
            System.setOut(out);
        }
        // Each expected line holds the node code, its sequence and its target list; node1 and
        // node2 share sequence 1 and both target node3, while node4 has no targets. The trailing
        // empty string requires a final line separator.
        assertEquals(String.join(System.lineSeparator(), "node1-------1------[\"node3\"]", "node2-------1------[\"node3\"]",
                "node3-------2------[\"node4\"]", "node4-------4------", ""), printed.toString());
    }
}
