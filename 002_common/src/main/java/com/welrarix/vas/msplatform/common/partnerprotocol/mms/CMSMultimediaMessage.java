/*
 * Holds a multimedia message as one set of message-level properties plus an ordered list of
 * slides, each slide carrying an ordered list of content items, and converts it to and from XML
 * text. fromXML reads the root element's attributes into MMS, clears vSlide and rebuilds it from
 * the root's Slide children and their Content children. toXML goes the other way and writes one
 * Slide element per list entry, in list order. Both directions use the same attribute names, so
 * output from toXML can be fed back to fromXML. The slide list can also be edited directly through
 * the 1-based index helpers.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol.mms;

import com.welrarix.common.XMLUtil;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/*
 * MMS 对象
 *
 */
public class CMSMultimediaMessage {
    /**
     * MMS 属性和 MMS 中 Slide 的属性
     */
    private int iNum = 100;
    /**
     * Keeps the text last passed to fromXML; toXML builds a fresh document and neither reads nor
     * updates it.
     */
    public String strXML = "";
    public CMMSProperty MMS = new CMMSProperty();
    /**
     * Slides in document order; fromXML and toXML both walk it from index 0, while the index
     * helpers address it from 1.
     */
    public Vector<CMMSSlideProperty> vSlide = new Vector<CMMSSlideProperty>();

    /**
     * Returns the held object itself; fromXML writes into that same object field by field, so a
     * reference taken here sees later parses.
     */
    public CMMSProperty getMMS() {
        return MMS;
    }

    public void setMMS(CMMSProperty mms) {
        // Replaces the held object, so parses after this call write into the new one.
        MMS = mms;
    }

    /*
     * 从 XML 中解析出多媒体消息对象
     * 输入参数：strXML -- MMS 消息的 XML
     */
    public void fromXML(String strXML) {
        this.strXML = strXML;


        // 获取文档的 DOM 对象
        Document pMms = XMLUtil.getXMLStrDocument(this.strXML);
        // The root element's name is not checked, so any root tag is read as the message element.
        Node nRoot = pMms.getDocumentElement();
        //解析 MMS 属性
        this.parseMMSTag(nRoot);
        // 解析所有的 Slide
        Vector vSlideNode = XMLUtil.getChildListByTagName(nRoot, "Slide");
        // Slides left from an earlier document are dropped first, so the message holds this one's.
        this.deleteAllSlide();
        // Each Slide element gets its own new property object, appended in the order
        // getChildListByTagName returned the elements.
        for (int i = 0; i < vSlideNode.size(); ++i) {
            CMMSSlideProperty property = new CMMSSlideProperty();
            this.parseSlideTag(property, (Node) vSlideNode.get(i));
            this.vSlide.add(property);
        }
    }

    /*
     * 将当前多媒体消息对象转换成 XML
     * 返回的 XML 的字符编码为 XMLUtil.XML_ENCODE
     * 返回值：表示当前多媒体消息对象的 XML
     */
    public String toXML() {
        // 1. 构造消息 XML
        Document retDoc = XMLUtil.createDocument("MMS", "1.0", XMLUtil.XML_ENCODE);
        Node nodeRoot = retDoc.getDocumentElement();

        // 根据当前的多媒体消息属性初始化 MMS 标签的属性
        this.InitMMSTag(nodeRoot);

        // 根据每个幻灯片对象的属性填写相应的 Slide 标签的属性
        for (int i = 0; i < this.vSlide.size(); ++i) {
            // A Slide element is appended for every list entry, even one with no contents, so the
            // element count equals vSlide.size().
            Node nodeSlide = XMLUtil.addChild(nodeRoot, "Slide");
            CMMSSlideProperty property = this.vSlide.get(i);

            // 根据每个属性初始化相应的 Slide 标签下面的 content
            this.InitSlideTag(property, nodeSlide);
        }

        return XMLUtil.doc2String(retDoc, XMLUtil.XML_ENCODE);
    }

    /**
     * 下面都是内部函数
     */
    /*
     * 根据当前彩信的属性初始化 MMS 标签
     * 输入参数：nodeMMS -- MMS xml 的根节点
     */
    private void InitMMSTag(Node nodeMMS) {
        XMLUtil.setAttributeValue(nodeMMS, "Title", this.MMS.getTitle());
        XMLUtil.setAttributeValue(nodeMMS, "ManufacturerId", this.MMS.getManufacturerId());
        XMLUtil.setAttributeValue(nodeMMS, "Model", this.MMS.getModel());
        // The int length is turned into text here; fromXML reads it back with Integer.parseInt.
        XMLUtil.setAttributeValue(nodeMMS, "LengthOfMedia", String.valueOf(this.MMS.getILengthOfMedia()));
        XMLUtil.setAttributeValue(nodeMMS, "RelativePath", this.MMS.getStrRelativePath());
        XMLUtil.setAttributeValue(nodeMMS, "AbsolutivePath", this.MMS.getStrAbsolutivePath());
        XMLUtil.setAttributeValue(nodeMMS, "ContentFormat", this.MMS.getStrContentFormat());
    }

    /*
     * 解析 MMS 标签属性，并设置到当前彩信的属性中
     * 输入参数：nodeMMS -- MMS xml 的根节点
     */
    private void parseMMSTag(Node nodeMMS) {
        this.MMS.setTitle(XMLUtil.getAttributeValue(nodeMMS, "Title"));
        this.MMS.setManufacturerId(XMLUtil.getAttributeValue(nodeMMS, "ManufacturerId"));
        this.MMS.setModel(XMLUtil.getAttributeValue(nodeMMS, "Model"));
        String strLengthOfMedia = XMLUtil.getAttributeValue(nodeMMS, "LengthOfMedia");
        // An empty attribute value gives 0; any other text goes through Integer.parseInt, which
        // throws NumberFormatException on non-numeric text and ends the whole fromXML call.
        this.MMS.setILengthOfMedia(strLengthOfMedia.equals("") ? 0 : Integer.parseInt(strLengthOfMedia));
        this.MMS.setStrRelativePath(XMLUtil.getAttributeValue(nodeMMS, "RelativePath"));
        this.MMS.setStrAbsolutivePath(XMLUtil.getAttributeValue(nodeMMS, "AbsolutivePath"));
        this.MMS.setStrContentFormat(XMLUtil.getAttributeValue(nodeMMS, "ContentFormat"));
    }

    /*
     * 根据当前的 Slide 属性初始化指定的 xml 节点
     * 输入参数：property -- 托管的 Slide 属性
     * 		   nodeSlide -- 要添加托管属性的 xml 节点
     */
    private void InitSlideTag(CMMSSlideProperty property, Node nodeSlide) {
        // 根据当前的属性初始化根节点
        XMLUtil.setAttributeValue(nodeSlide, "TimeType", property.getTimeType());
        XMLUtil.setAttributeValue(nodeSlide, "PeriodTime", property.getPeriodTime());
        XMLUtil.setAttributeValue(nodeSlide, "BeginTime", property.getBeginTime());
        XMLUtil.setAttributeValue(nodeSlide, "EndTime", property.getEndTime());

        // 根据每个 content 构造各个 xml 子节点
        Vector<CMMSSlideContentProperty> vContent = property.getVContent();
        // Content elements are appended in list order, matching the order parseSlideTag reads them
        // back.
        for (int i = 0; i < vContent.size(); ++i) {
            Node nodeContent = XMLUtil.addChild(nodeSlide, "Content");
            CMMSSlideContentProperty contentProperty = vContent.get(i);

            this.InitContentTag(contentProperty, nodeContent);
        }
    }

    /*
     * 解析 Slide 标签属性，并托管到 property 对象中
     * 输入参数：property -- 要托管属性的 Slide 对象
     * 		   nodeSlide -- 托管属性的 xml 节点
     */
    private void parseSlideTag(CMMSSlideProperty property, Node nodeSlide) {
        property.setTimeType(XMLUtil.getAttributeValue(nodeSlide, "TimeType"));
        property.setPeriodTime(XMLUtil.getAttributeValue(nodeSlide, "PeriodTime"));
        property.setBeginTime(XMLUtil.getAttributeValue(nodeSlide, "BeginTime"));
        property.setEndTime(XMLUtil.getAttributeValue(nodeSlide, "EndTime"));

        // Contents are read in element order, and each one passes through parseContentTag, which
        // also assigns its generated name.
        Vector vContentNode = XMLUtil.getChildListByTagName(nodeSlide, "Content");
        for (int i = 0; i < vContentNode.size(); ++i) {
            CMMSSlideContentProperty contentProperty = new CMMSSlideContentProperty();
            this.parseContentTag(contentProperty, (Node) vContentNode.get(i));
            property.vContent.add(contentProperty);
        }
    }

    /*
     * 初始化 xml 节点中的 Content 子节点
     * 输入参数：contentProperty -- 托管的 Content 属性
     * 		   nodeContent -- 要托管属性的 xml 节点
     */
    private void InitContentTag(CMMSSlideContentProperty contentProperty, Node nodeContent) {
        XMLUtil.setAttributeValue(nodeContent, "MainType", contentProperty.getMainType());
        XMLUtil.setAttributeValue(nodeContent, "SubType", contentProperty.getSubType());
        XMLUtil.setAttributeValue(nodeContent, "LayoutLeft", contentProperty.getLayoutLeft());
        XMLUtil.setAttributeValue(nodeContent, "LayoutTop", contentProperty.getLayoutTop());
        XMLUtil.setAttributeValue(nodeContent, "LayoutWidth", contentProperty.getLayoutWidth());
        XMLUtil.setAttributeValue(nodeContent, "LayoutHeight", contentProperty.getLayoutHeight());
        XMLUtil.setAttributeValue(nodeContent, "FocusLeft", contentProperty.getFocusLeft());
        XMLUtil.setAttributeValue(nodeContent, "FocusTop", contentProperty.getFocusTop());
        XMLUtil.setAttributeValue(nodeContent, "FocusWidth", contentProperty.getFocusWidth());
        XMLUtil.setAttributeValue(nodeContent, "FocusHeight", contentProperty.getFocusHeight());
        // The media body is stored as an attribute named Content, the same name as the element it
        // sits on.
        XMLUtil.setAttributeValue(nodeContent, "Content", contentProperty.getMediaContent());
    }

    /*
     * 解析 Slide 中的每个 Content 标签属性，并托管到 contentProperty 对象中
     * 输入参数：contentProperty -- 要托管属性的 Content 对象
     * 		   nodeContent -- 托管属性的 xml 节点
     */
    private void parseContentTag(CMMSSlideContentProperty contentProperty, Node nodeContent) {
        // iNum starts at 100 and is never reset, so numbering runs on across every content of
        // every fromXML call on this object: the first content parsed gets 101, the next 102.
        iNum++;
        contentProperty.setMainType(XMLUtil.getAttributeValue(nodeContent, "MainType"));
        contentProperty.setSubType(XMLUtil.getAttributeValue(nodeContent, "SubType"));
        contentProperty.setLayoutLeft(XMLUtil.getAttributeValue(nodeContent, "LayoutLeft"));
        contentProperty.setLayoutTop(XMLUtil.getAttributeValue(nodeContent, "LayoutTop"));
        contentProperty.setLayoutWidth(XMLUtil.getAttributeValue(nodeContent, "LayoutWidth"));
        contentProperty.setLayoutHeight(XMLUtil.getAttributeValue(nodeContent, "LayoutHeight"));
        contentProperty.setFocusLeft(XMLUtil.getAttributeValue(nodeContent, "FocusLeft"));
        contentProperty.setFocusTop(XMLUtil.getAttributeValue(nodeContent, "FocusTop"));
        contentProperty.setFocusWidth(XMLUtil.getAttributeValue(nodeContent, "FocusWidth"));
        contentProperty.setFocusHeight(XMLUtil.getAttributeValue(nodeContent, "FocusHeight"));
        contentProperty.setMediaContent(XMLUtil.getAttributeValue(nodeContent, "Content"));
        // The name is the counter followed by the main type text; for example, counter 101 and
        // MainType "2" give "1012". The name is set only here, and toXML does not write it.
        contentProperty.setName(iNum + contentProperty.getMainType());

    }

    /*
     * 向彩信添加一个新的 Slide
     * 输入参数：slide -- 待托管的 Slide 属性
     * 返回值：添加后彩信中的总 Slide 个数
     */
    public int addSlide(CMMSSlideProperty slide) {
        // Appends at the end, so the returned count is also the new slide's 1-based index.
        this.vSlide.add(slide);
        return this.vSlide.size();
    }

    /*
     * 删除此彩信中的所有 Slide
     */
    public void deleteAllSlide() {
        this.vSlide.clear();
    }

    /*
     * 根据下标删除指定的 Slide
     * 输入参数：index -- Slide 序号，从 1 开始
     * 返回值：返回删除掉的 Slide 对象
     */
    public CMMSSlideProperty deleteSlideByIndex(int index) {
        try {
            // Index 1 maps to element 0; an index of 0, a negative index or one past the end makes
            // Vector throw, and the catch turns that into null. With three slides, index 3 removes
            // the last slide and index 4 returns null.
            return this.vSlide.remove(index - 1);
        } catch (Exception e) {
            return null;
        }
    }

    /*
     * 根据下标查找指定的 Slide
     * 输入参数：index -- Slide 序号，从 1 开始
     * 返回值：返回找到的 Slide 对象
     * 当下表不存在时返回 null
     */
    public CMMSSlideProperty getSlideByIndex(int index) {
        try {
            // Same 1-based mapping and null on a bad index as deleteSlideByIndex, but the slide
            // stays in the list.
            return this.vSlide.get(index - 1);
        } catch (Exception e) {
            return null;
        }
    }


    public Vector<CMMSSlideProperty> getVSlide() {
        // Returns the list itself, so changes the caller makes show up in later toXML output.
        return vSlide;
    }

    public void setVSlide(Vector<CMMSSlideProperty> slide) {
        // Replaces the list reference; later fromXML calls clear and refill whatever list is set
        // here.
        vSlide = slide;
    }

    public static void main(String[] args) {
        // Builds a one-slide message with a single content by setting fields directly, then prints
        // its XML as a quick manual check of toXML.
        CMSMultimediaMessage message = new CMSMultimediaMessage();

        CMMSSlideProperty property = new CMMSSlideProperty();
        property.BeginTime = "2s";
        property.EndTime = "42s";
        property.TimeType = "1";
        property.PeriodTime = "40s";
        message.MMS.Title = "java api测试MT彩信";
        message.MMS.ManufacturerId = "NOKIA";
        message.MMS.Model = "N72";

        CMMSSlideContentProperty contentProperty = new CMMSSlideContentProperty();
        contentProperty.LayoutHeight = "100";
        contentProperty.LayoutLeft = "200";
        contentProperty.LayoutTop = "300";
        contentProperty.LayoutWidth = "400";
        contentProperty.FocusHeight = "10";
        contentProperty.FocusLeft = "20";
        contentProperty.FocusTop = "30";
        contentProperty.FocusWidth = "40";
        contentProperty.MediaContent = "我要测试这个程序";
        contentProperty.MainType = "2";
        contentProperty.SubType = "7";
        property.addVContent(contentProperty);

        message.vSlide.add(property);

        String strXML = message.toXML();
        System.out.println(strXML);
    }
}
