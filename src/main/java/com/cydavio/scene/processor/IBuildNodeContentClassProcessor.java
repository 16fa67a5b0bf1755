package com.cydavio.scene.processor;

import com.alibaba.fastjson.JSONObject;
import com.cydavio.scene.domain.FlowViewSceneNode;

/**
 * 生成节点展示数据
 */
public interface IBuildNodeContentClassProcessor {

    /**
     * 生成当前节点的展示数据
     * @param node
     * @param dataSources
     * @return
     */
    JSONObject build(FlowViewSceneNode node, String dataSources);

}
