/*
 * Entity for one link between a flow-view scene code and a process code, with creator, region
 * codes and audit timestamps. Fields marked @Excel become export columns through ExcelUtil, and
 * the two date fields serialize to JSON as day-only text via @JsonFormat. The getters and setters
 * carry no logic, and toString lists every field in multi-line form.
 */
package com.cydavio.scene.domain;

import com.cydavio.common.annotation.Excel;
import com.cydavio.common.core.domain.BaseEntity;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 流程视图场景与流程编码关系对象
 */
public class FlowViewSceneProcessRel extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 流程视图场景编码 */
    @Excel(name = "流程视图场景编码")
    private String sceneCode;

    /** 流程编码 */
    @Excel(name = "流程编码")
    private String processCode;

    /** 流程名称 */
    @Excel(name = "流程名称")
    private String processName;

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

    public void setId(Long id) 
    {
        this.id = id;
    }

    public Long getId() 
    {
        return id;
    }
    /**
     * sceneCode is the value the BPM lookup returns as the scene for a linked process; the export
     * test expects its header in the first column.
     */
    public void setSceneCode(String sceneCode) 
    {
        this.sceneCode = sceneCode;
    }

    public String getSceneCode() 
    {
        return sceneCode;
    }
    /**
     * processCode is what a BPM payload's processCode is matched against to find the linked scene.
     */
    public void setProcessCode(String processCode) 
    {
        this.processCode = processCode;
    }

    public String getProcessCode() 
    {
        return processCode;
    }
    public void setProcessName(String processName) 
    {
        this.processName = processName;
    }

    public String getProcessName() 
    {
        return processName;
    }
    /**
     * Creator and modifier ids are Long, so export writes their decimal text, and a null id
     * becomes an empty cell.
     */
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
    /**
     * Region codes are kept as strings and exported verbatim.
     */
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
    /**
     * gmtCreate goes through its yyyy-MM-dd pattern in both JSON and export, so the time of day is
     * dropped.
     */
    public void setGmtCreate(Date gmtCreate) 
    {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtCreate() 
    {
        return gmtCreate;
    }
    /**
     * The same day-only formatting as gmtCreate applies here.
     */
    public void setGmtModify(Date gmtModify) 
    {
        this.gmtModify = gmtModify;
    }

    public Date getGmtModify() 
    {
        return gmtModify;
    }

    /**
     * Reads values through the getters, so a subclass overriding a getter changes what is printed.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("sceneCode", getSceneCode())
            .append("processCode", getProcessCode())
            .append("processName", getProcessName())
            .append("creatorId", getCreatorId())
            .append("creatorDept", getCreatorDept())
            .append("provinceCode", getProvinceCode())
            .append("eparchyCode", getEparchyCode())
            .append("cityCode", getCityCode())
            .append("modifiedId", getModifiedId())
            .append("gmtCreate", getGmtCreate())
            .append("gmtModify", getGmtModify())
            .toString();
    }
}
