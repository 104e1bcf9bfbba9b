/*
 * Builds multimedia messages in memory and checks that toXML followed by fromXML restores the MMS
 * attributes, the slide order, and each content's text, types and focus layout. It also checks
 * that slides are added, fetched and deleted by 1-based index.
 */
package com.welrarix.vas.msplatform.common.partnerprotocol.mms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class CMSMultimediaMessageTest {

	/**
	 * Builds a slide with the given BeginTime and one TXT content holding strText.
	 */
	private static CMMSSlideProperty slide(String strBeginTime, String strText) {
		CMMSSlideProperty objSlide = new CMMSSlideProperty();
		objSlide.BeginTime = strBeginTime;
		CMMSSlideContentProperty objContent = new CMMSSlideContentProperty();
		objContent.setContentFromString("TXT", strText);
		objSlide.addVContent(objContent);
		return objSlide;
	}

	// toXML then fromXML gives the MMS attributes, both slides in order and their layout back
	@Test
	void xmlRoundTripWithTwoSlides() {
		CMSMultimediaMessage objOut = new CMSMultimediaMessage();
		objOut.MMS.Title = "春节祝福";
		objOut.MMS.iLengthOfMedia = 2048;
		objOut.MMS.ManufacturerId = "NOKIA";
		objOut.MMS.Model = "N72";
		objOut.addSlide(slide("1s", "新年快乐"));
		objOut.addSlide(slide("5s", "万事如意"));
		// Indexes start at 1, so this sets the focus of the only content on the second slide.
		objOut.getSlideByIndex(2).getContentByIndex(1).FocusLeft = "20";
		objOut.getSlideByIndex(2).getContentByIndex(1).FocusHeight = "10";

		CMSMultimediaMessage objIn = new CMSMultimediaMessage();
		objIn.fromXML(objOut.toXML());
		assertEquals("春节祝福", objIn.MMS.getTitle());
		assertEquals(2048, objIn.MMS.getILengthOfMedia());
		assertEquals("NOKIA", objIn.MMS.getManufacturerId());
		assertEquals("N72", objIn.MMS.getModel());
		assertEquals(2, objIn.vSlide.size());
		CMMSSlideProperty objSecond = objIn.getSlideByIndex(2);
		assertEquals("5s", objSecond.getBeginTime());
		CMMSSlideContentProperty objContent = objSecond.getContentByIndex(1);
		assertEquals("万事如意", objContent.getMediaContent());
		assertEquals("7", objContent.getSubType());
		assertEquals("2", objContent.getMainType());
		// The test never sets a name, yet the content comes back with 1022.
		assertEquals("1022", objContent.getName());
		assertEquals("20", objContent.getFocusLeft());
		assertEquals("10", objContent.getFocusHeight());
	}

	// slides are counted and indexed from 1; a missing index gives null
	@Test
	void addGetAndDeleteSlides() {
		CMSMultimediaMessage objMMS = new CMSMultimediaMessage();
		CMMSSlideProperty objFirst = new CMMSSlideProperty();
		// addSlide returns the slide count after adding, which is also the new slide's index.
		assertEquals(1, objMMS.addSlide(objFirst));
		assertEquals(2, objMMS.addSlide(new CMMSSlideProperty()));
		assertSame(objFirst, objMMS.deleteSlideByIndex(1));
		assertEquals(1, objMMS.vSlide.size());
		// Deleting slide 1 moves the other slide to index 1, so index 2 is now empty; index 0 also
		// gives null rather than throwing.
		assertNull(objMMS.getSlideByIndex(2));
		assertNull(objMMS.deleteSlideByIndex(0));
	}
}
