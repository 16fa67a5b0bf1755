/*
 * Plain data holder for one matching rule that ties order attributes (goods node, product, trade
 * type, service offer, order name, source and publish area) to a view scene code and name. Every
 * attribute is a String, including the ids, and none has a default, so an unset attribute stays
 * null. The class performs no matching itself; it only stores what its setters receive and returns
 * it from its getters. The audit fields follow the other scene records, except that the creator
 * and modifier properties are named creator and modifier.
 */
package com.cydavio.scene.domain;

import com.cydavio.common.annotation.Excel;
import com.cydavio.common.core.domain.BaseEntity;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 流程视图场景匹配对象
 */
public class FlowViewSceneMatching extends BaseEntity
{
    /**
     * Pins the serialization version used when instances are serialized, so field changes alone do
     * not alter it.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 商品分类 */
    @Excel(name = "商品分类")
    private String goodsNodeId;

    /** 产品标识 */
    @Excel(name = "产品标识")
    private String productId;

    /** 业务操作类型 */
    @Excel(name = "业务操作类型")
    private String tradeTypeCode;

    /** 服务提供 */
    @Excel(name = "服务提供")
    private String serviceOfferId;

    /** 定单名称 */
    @Excel(name = "定单名称")
    private String orderName;

    /** 订单来源 */
    @Excel(name = "订单来源")
    private String orderSource;

    /** 发布区域 */
    @Excel(name = "发布区域")
    private String publishArea;

    /** 视图场景编码 */
    @Excel(name = "视图场景编码")
    private String sceneCode;

    /** 视图场景名称 */
    @Excel(name = "视图场景名称")
    private String sceneName;

    /** 创建人 */
    @Excel(name = "创建人")
    private Long creator;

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
    private Long modifier;

    /** 创建时间 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date gmtCreate;

    /** 修改时间 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "修改时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date gmtModify;

    public void setId(Long id) 
    {
        this.id = id;
    }

    public Long getId() 
    {
        return id;
    }
    /**
     * The goods node id is held as a String, so a numeric-looking value such as "007" keeps its
     * leading zeros and compares as text.
     */
    public void setGoodsNodeId(String goodsNodeId) 
    {
        this.goodsNodeId = goodsNodeId;
    }

    public String getGoodsNodeId() 
    {
        return goodsNodeId;
    }
    public void setProductId(String productId) 
    {
        this.productId = productId;
    }

    public String getProductId() 
    {
        return productId;
    }
    public void setTradeTypeCode(String tradeTypeCode) 
    {
        this.tradeTypeCode = tradeTypeCode;
    }

    public String getTradeTypeCode() 
    {
        return tradeTypeCode;
    }
    public void setServiceOfferId(String serviceOfferId) 
    {
        this.serviceOfferId = serviceOfferId;
    }

    public String getServiceOfferId() 
    {
        return serviceOfferId;
    }
    public void setOrderName(String orderName) 
    {
        this.orderName = orderName;
    }

    public String getOrderName() 
    {
        return orderName;
    }
    /**
     * Order source and publish area are free-form Strings; no list of allowed values is enforced
     * here.
     */
    public void setOrderSource(String orderSource) 
    {
        this.orderSource = orderSource;
    }

    public String getOrderSource() 
    {
        return orderSource;
    }
    public void setPublishArea(String publishArea) 
    {
        this.publishArea = publishArea;
    }

    public String getPublishArea() 
    {
        return publishArea;
    }
    /**
     * Scene code and scene name are stored separately and are not checked against each other or
     * against FlowViewScene, so a record can carry a name that no longer matches its code.
     */
    public void setSceneCode(String sceneCode) 
    {
        this.sceneCode = sceneCode;
    }

    public String getSceneCode() 
    {
        return sceneCode;
    }
    public void setSceneName(String sceneName) 
    {
        this.sceneName = sceneName;
    }

    public String getSceneName() 
    {
        return sceneName;
    }
    /**
     * The property is named creator, not creatorId as in the other scene records, so any mapping
     * by property name must use creator here.
     */
    public void setCreator(Long creator) 
    {
        this.creator = creator;
    }

    public Long getCreator() 
    {
        return creator;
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
    /**
     * Likewise named modifier rather than modifiedId; it holds the modifying user's Long id.
     */
    public void setModifier(Long modifier) 
    {
        this.modifier = modifier;
    }

    public Long getModifier() 
    {
        return modifier;
    }
    /**
     * Keeps the Date reference it is given; with the yyyy-MM-dd pattern, the JSON form shows only
     * the day, so two records created on the same day print the same date.
     */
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

    /**
     * Prints all eighteen instance fields one per line in declaration order; inherited fields are
     * omitted.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("goodsNodeId", getGoodsNodeId())
            .append("productId", getProductId())
            .append("tradeTypeCode", getTradeTypeCode())
            .append("serviceOfferId", getServiceOfferId())
            .append("orderName", getOrderName())
            .append("orderSource", getOrderSource())
            .append("publishArea", getPublishArea())
            .append("sceneCode", getSceneCode())
            .append("sceneName", getSceneName())
            .append("creator", getCreator())
            .append("creatorDept", getCreatorDept())
            .append("provinceCode", getProvinceCode())
            .append("eparchyCode", getEparchyCode())
            .append("cityCode", getCityCode())
            .append("modifier", getModifier())
            .append("gmtCreate", getGmtCreate())
            .append("gmtModify", getGmtModify())
            .toString();
    }
}
