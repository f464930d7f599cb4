package com.welretro.aatc.model.entity;

import com.calranex.seed.entity.BaseBean;
import com.calranex.seed.entity.ErrorMsg;
import com.calranex.seed.entity.publics.DataDeal;
import com.calranex.seed.entity.publics.SearchParams;
import com.calranex.seed.entity.publics.SelectBean;
import com.calranex.seed.enums.DataAction;
import com.calranex.seed.utils.ToolUtils;

import java.io.Serializable;

/**
 * <b>功能描述：</b>视频设备
 *
 * A video camera of an enterprise (ConService.SearchVideoDevice); httpurl is its stream address.
 */
public class VideoDevice implements BaseBean, Serializable
{
    //region 属性字段
    private String       videoid;           //设备编号
    private String       videoname;         //设备名称
    private String       videobrand;        //设备品牌
    private String       videoposition;     //安装位置
    private String       entname;           //企业名称
    private String       httpurl;           //视频地址
    // 动作
    private DataDeal        deal;
    // 列表模型
    private SelectBean<VideoDevice> item;
    // 查询参数
    private SearchParams    search;
    //endregion

    public VideoDevice()
    {
        OnInit();
    }

    /**
     * Returns true when a check fails, with the reasons left in msg; false means the bean may be
     * saved.
     */
    @Override
    public boolean OnBeforeSave(ErrorMsg msg)
    {
        boolean rtn = false;
        msg.setErrmsg("");
        // Every action except Create needs the key.
        if (getDeal().getAction() != DataAction.Create.getAction() && ToolUtils.StringIsEmpty(getVideoID()))
        {
            msg.setErrmsg("设备编号不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        // Deal and Delete need only the key.
        if (getDeal().getAction() == DataAction.Deal.getAction() || getDeal().getAction() == DataAction.Delete.getAction())
            return rtn;
        if (ToolUtils.StringIsEmpty(getHttpUrl()))
        {
            msg.setErrmsg("视频地址不能为空!" + ToolUtils.GetNewLines());
            rtn = true;
        }
        return rtn;
    }

    @Override
    public String OnDebug()
    {
        return ToolUtils.DebugProperty(this, OnProperties());
    }

    @Override
    public String OnCompare(BaseBean item)
    {
        // Throws ClassCastException unless item is a VideoDevice.
        return ToolUtils.CompareProperty(((VideoDevice) item), this, OnProperties());
    }

    @Override
    public String[] OnProperties()
    {
        return new String[]{"设备编号:videoid","设备名称:videoname","设备品牌:videobrand","安装位置:videoposition","企业名称:entname","视频地址:httpurl"};
    }

    @Override
    public String[] OnExclusions()
    {
        return new String[]{"deal","item","search"};
    }

    /**
     * Strings start empty, numbers at 0 and dates at ToolUtils.GetMinDate(), so no field is null
     * unless a setter or the JSON stores null.
     */
    @Override
    public void OnInit()
    {
        videoid = "";
        videoname = "";
        videobrand = "";
        videoposition = "";
        entname = "";
        httpurl = "";
    }

    public String getVideoID()
    {
        return videoid;
    }

    public void setVideoID(String videoid)
    {
        this.videoid = videoid;
    }

    public String getVideoName()
    {
        return videoname;
    }

    public void setVideoName(String videoname)
    {
        this.videoname = videoname;
    }

    public String getVideoBrand()
    {
        return videobrand;
    }

    public void setVideoBrand(String videobrand)
    {
        this.videobrand = videobrand;
    }

    public String getVideoPosition()
    {
        return videoposition;
    }

    public void setVideoPosition(String videoposition)
    {
        this.videoposition = videoposition;
    }

    public String getEntName()
    {
        return entname;
    }

    public void setEntName(String entname)
    {
        this.entname = entname;
    }

    public String getHttpUrl()
    {
        return httpurl;
    }

    public void setHttpUrl(String httpurl)
    {
        this.httpurl = httpurl;
    }

    public SearchParams getSearch()
    {
        if (search == null) search = new SearchParams();
        return search;
    }

    public void setSearch(SearchParams search)
    {
        this.search = search;
    }

    /**
     * Never null: a missing deal is created on first read, so OnBeforeSave can read the action.
     */
    public DataDeal getDeal()
    {
        if (deal == null) deal = new DataDeal();
        return deal;
    }

    public void setDeal(DataDeal deal)
    {
        this.deal = deal;
    }

    public SelectBean<VideoDevice> getItem()
    {
        if (item == null) item = new SelectBean<VideoDevice>();
        return item;
    }

    public void setItem(SelectBean<VideoDevice> item)
    {
        this.item = item;
    }
}
