/*
 * Holds one slide of a multimedia message: timing strings plus an ordered list of media contents.
 * Contents are addressed by 1-based handles. addVContent returns the new size, which is the handle
 * of the item just added; e.g. adding to a two-item slide returns 3. Removing an item shifts every
 * later handle down by one.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol.mms;

import java.util.Vector;

public class CMMSSlideProperty 
{
	 //若没置数据，则默认为""
	public String TimeType = "";                                     //定时发送类型 
	public String PeriodTime = "";                                   //时间长
	public String BeginTime = "";                                    //时间段开始时间
	public String EndTime = "";                                      //时间段结束时间
	Vector<CMMSSlideContentProperty> vContent = new Vector<CMMSSlideContentProperty>();
	public int addVContent(CMMSSlideContentProperty contentProperty)
	{
		vContent.add(contentProperty);
		return vContent.size();
	}
	
	public void deleteAllContent()
	{
		vContent.clear();
	}
	/***
	 * @param iHandle 从1开始的序号
	 * @return 如果成功，就返回被删除的对象，
	 *         否则，返回null
	 */
	public CMMSSlideContentProperty deleteSlideByHandle(int iHandle)
	{
		// Any exception, such as for a handle of 0, a negative one or one past the end, is caught
		// and turned into a null result.
		try {
			return vContent.remove(iHandle-1);
		} catch (Exception e) 
		{
			return null;
		}
	}
	
	public CMMSSlideContentProperty getContentByIndex(int iHandle)
	{
		try {
			return vContent.get(iHandle - 1);
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Returns the list field itself rather than a copy, so changes made through it alter this
	 * slide.
	 */
	public Vector<CMMSSlideContentProperty> getVContent() {
		return vContent;
	}
	public void setVContent(Vector<CMMSSlideContentProperty> content) {
		vContent = content;
	}
	public String getTimeType() {
		return TimeType;
	}
	public void setTimeType(String timeType) {
		TimeType = timeType;
	}
	public String getPeriodTime() {
		return PeriodTime;
	}
	public void setPeriodTime(String periodTime) {
		PeriodTime = periodTime;
	}
	public String getBeginTime() {
		return BeginTime;
	}
	public void setBeginTime(String beginTime) {
		BeginTime = beginTime;
	}
	public String getEndTime() {
		return EndTime;
	}
	public void setEndTime(String endTime) {
		EndTime = endTime;
	}
	
}
