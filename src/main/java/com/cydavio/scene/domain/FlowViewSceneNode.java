/*
 * Data holder for one node in a view scene, made up of annotated columns plus five fields that
 * carry no annotations. The annotated columns describe the node: code, name, type, processor class
 * names, scene, display order, parent code and flow code, plus audit data. Of the unannotated
 * fields, targetNodeCodes and nodeTasks are fastjson arrays, childrenList holds nested nodes of
 * this same type, and childrenProcessorClass and nodeState are Strings. Setters keep whatever
 * reference they receive and getters return it, so the node tree and the arrays are shared, not
 * copied.
 */
package com.cydavio.scene.domain;

import com.alibaba.fastjson.JSONArray;
import com.cydavio.common.annotation.Excel;
import com.cydavio.common.core.domain.BaseEntity;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 流程视图场景节点对象
 */
public class FlowViewSceneNode extends BaseEntity
{
    /**
     * Pins the serialization version used when instances are serialized.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 节点编码 */
    @Excel(name = "环节编码")
    private String nodeCode;

    /** 节点名称 */
    @Excel(name = "环节名称")
    private String nodeName;

    /** 节点类型1：开始 2：结束 3子流程  4人工任务 5接口任务 */
    @Excel(name = "节点类型1：开始 2：结束 3子流程  4人工任务 5接口任务")
    private String nodeType;

    /** 详情内容处理类 */
    @Excel(name = "详情内容处理类")
    private String contentProcessorClass;

    /** 环节状态处理器 */
    @Excel(name = "环节状态处理器")
    private String stateProcessorClass;

    /** 流程视图场景编码 */
    @Excel(name = "流程视图场景编码")
    private String sceneCode;

    /** 展示顺序 */
    @Excel(name = "展示顺序")
    private Integer sequence;

    /** 父级环节编码 */
    @Excel(name = "父级环节编码")
    private String parentNodeCode;

    /** 创建人 */
    @Excel(name = "创建人")
    private Long creatorId;

    /** 创建人部门 */
    @Excel(name = "创建人部门")
    private Long creatorDept;

    /** 创建人省分编码 */
    @Excel(name = "创建人省分编码")
    private String provinceCode;

    /** 创建人地市编码 */
    @Excel(name = "创建人地市编码")
    private String eparchyCode;

    /** 创建人城市编码 */
    @Excel(name = "创建人城市编码")
    private String cityCode;

    /** 修改人 */
    @Excel(name = "修改人")
    private Long modifiedId;

    /** 创建时间 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date gmtCreate;

    /** 修改时间 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "修改时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date gmtModify;

    /** 环节阶段编码 为了与flow_task_rel关联 */
    @Excel(name = "环节阶段编码 为了与flow_task_rel关联")
    private String flowCode;

    /**
     * Untyped fastjson array, so its elements are not checked to be node codes or even Strings;
     * readers should convert each element themselves.
     */
    private JSONArray targetNodeCodes;

    /**
     * Children are nodes of this same class, so nesting can go to any depth. Nothing in this class
     * ties this list to parentNodeCode, and any code that walks it recursively relies on the tree
     * having no cycle.
     */
    private List<FlowViewSceneNode> childrenList;

    /**
     * Held as a plain String name; nothing in this class loads or checks the class it names.
     */
    private String childrenProcessorClass;

    /**
     * State string for the node; unlike nodeType, it has no listed code values here, and it is
     * absent from toString.
     */
    private String nodeState;

    /**
     * Fastjson array of task entries for this node; like targetNodeCodes, it has no element type
     * and is absent from toString.
     */
    private JSONArray nodeTasks;


    public String getNodeState() {
        return nodeState;
    }

    public void setNodeState(String nodeState) {
        this.nodeState = nodeState;
    }

    public JSONArray getNodeTasks() {
        return nodeTasks;
    }

    public void setNodeTasks(JSONArray nodeTasks) {
        this.nodeTasks = nodeTasks;
    }

    public void setId(Long id) 
    {
        this.id = id;
    }

    public Long getId() 
    {
        return id;
    }
    public void setNodeCode(String nodeCode) 
    {
        this.nodeCode = nodeCode;
    }

    public String getNodeCode() 
    {
        return nodeCode;
    }
    public void setNodeName(String nodeName) 
    {
        this.nodeName = nodeName;
    }

    public String getNodeName() 
    {
        return nodeName;
    }
    /**
     * Type codes are Strings "1" to "5", so compare them as text; a numeric 4 will not equal "4".
     */
    public void setNodeType(String nodeType) 
    {
        this.nodeType = nodeType;
    }

    public String getNodeType() 
    {
        return nodeType;
    }
    public void setContentProcessorClass(String contentProcessorClass) 
    {
        this.contentProcessorClass = contentProcessorClass;
    }

    public String getContentProcessorClass() 
    {
        return contentProcessorClass;
    }
    public void setStateProcessorClass(String stateProcessorClass) 
    {
        this.stateProcessorClass = stateProcessorClass;
    }

    public String getStateProcessorClass() 
    {
        return stateProcessorClass;
    }
    public void setSceneCode(String sceneCode) 
    {
        this.sceneCode = sceneCode;
    }

    public String getSceneCode() 
    {
        return sceneCode;
    }
    /**
     * Display order is a boxed Integer and may be null; sorting with Integer::compareTo throws
     * NullPointerException on a null, so handle missing values first.
     */
    public void setSequence(Integer sequence) 
    {
        this.sequence = sequence;
    }

    public Integer getSequence() 
    {
        return sequence;
    }
    /**
     * Stores only the parent's code, not the parent node, so finding the parent means looking up
     * that code among the scene's nodes.
     */
    public void setParentNodeCode(String parentNodeCode) 
    {
        this.parentNodeCode = parentNodeCode;
    }

    public String getParentNodeCode() 
    {
        return parentNodeCode;
    }
    public void setCreatorId(Long creatorId) 
    {
        this.creatorId = creatorId;
    }

    public Long getCreatorId() 
    {
        return creatorId;
    }
    public void setCreatorDept(Long creatorDept) 
    {
        this.creatorDept = creatorDept;
    }

    public Long getCreatorDept() 
    {
        return creatorDept;
    }
    public void setProvinceCode(String provinceCode) 
    {
        this.provinceCode = provinceCode;
    }

    public String getProvinceCode() 
    {
        return provinceCode;
    }
    public void setEparchyCode(String eparchyCode) 
    {
        this.eparchyCode = eparchyCode;
    }

    public String getEparchyCode() 
    {
        return eparchyCode;
    }
    public void setCityCode(String cityCode) 
    {
        this.cityCode = cityCode;
    }

    public String getCityCode() 
    {
        return cityCode;
    }
    public void setModifiedId(Long modifiedId) 
    {
        this.modifiedId = modifiedId;
    }

    public Long getModifiedId() 
    {
        return modifiedId;
    }
    public void setGmtCreate(Date gmtCreate) 
    {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtCreate() 
    {
        return gmtCreate;
    }
    public void setGmtModify(Date gmtModify) 
    {
        this.gmtModify = gmtModify;
    }

    public Date getGmtModify() 
    {
        return gmtModify;
    }
    public void setFlowCode(String flowCode) 
    {
        this.flowCode = flowCode;
    }

    public String getFlowCode() 
    {
        return flowCode;
    }

    public String getChildrenProcessorClass() {
        return childrenProcessorClass;
    }

    public void setChildrenProcessorClass(String childrenProcessorClass) {
        this.childrenProcessorClass = childrenProcessorClass;
    }

    public JSONArray getTargetNodeCodes() {
        return targetNodeCodes;
    }

    public void setTargetNodeCodes(JSONArray targetNodeCodes) {
        this.targetNodeCodes = targetNodeCodes;
    }

    public List<FlowViewSceneNode> getChildrenList() {
        return childrenList;
    }

    /**
     * Keeps the caller's list itself, so adding to that list afterwards also changes this node's
     * children.
     */
    public void setChildrenList(List<FlowViewSceneNode> childrenList) {
        this.childrenList = childrenList;
    }

    /**
     * Prints the eighteen annotated fields one per line; the five unannotated fields are left out,
     * so toString does not walk childrenList or the JSON arrays.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("nodeCode", getNodeCode())
            .append("nodeName", getNodeName())
            .append("nodeType", getNodeType())
            .append("contentProcessorClass", getContentProcessorClass())
            .append("stateProcessorClass", getStateProcessorClass())
            .append("sceneCode", getSceneCode())
            .append("sequence", getSequence())
            .append("parentNodeCode", getParentNodeCode())
            .append("creatorId", getCreatorId())
            .append("creatorDept", getCreatorDept())
            .append("provinceCode", getProvinceCode())
            .append("eparchyCode", getEparchyCode())
            .append("cityCode", getCityCode())
            .append("modifiedId", getModifiedId())
            .append("gmtCreate", getGmtCreate())
            .append("gmtModify", getGmtModify())
            .append("flowCode", getFlowCode())
            .toString();
    }
}
