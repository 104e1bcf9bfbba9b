package com.welrarix.common;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Stand-in for the maker's base library: DOM helpers for the MMS document, on the JDK's DOM.
 */
public class XMLUtil {

	public static final String XML_ENCODE = "UTF-8";

	public static Document getXMLStrDocument(String strXML) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(strXML)));
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	// a new document holding only the root element
	public static Document createDocument(String strRoot, String strVersion, String strEncode) {
		try {
			Document objDoc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			objDoc.setXmlVersion(strVersion);
			objDoc.appendChild(objDoc.createElement(strRoot));
			return objDoc;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static String doc2String(Document objDoc, String strEncode) {
		try {
			Transformer objTransformer = TransformerFactory.newInstance().newTransformer();
			objTransformer.setOutputProperty(OutputKeys.ENCODING, strEncode);
			objTransformer.setOutputProperty(OutputKeys.INDENT, "yes");
			StringWriter objWriter = new StringWriter();
			objTransformer.transform(new DOMSource(objDoc), new StreamResult(objWriter));
			return objWriter.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static Node addChild(Node nodeParent, String strName) {
		return nodeParent.appendChild(nodeParent.getOwnerDocument().createElement(strName));
	}

	// the direct child elements named strName, in document order
	public static Vector<Node> getChildListByTagName(Node nodeParent, String strName) {
		Vector<Node> vChild = new Vector<Node>();
		for (Node nodeChild = nodeParent.getFirstChild(); nodeChild != null; nodeChild = nodeChild.getNextSibling()) {
			if (nodeChild.getNodeType() == Node.ELEMENT_NODE && nodeChild.getNodeName().equals(strName))
				vChild.add(nodeChild);
		}
		return vChild;
	}

	public static void setAttributeValue(Node objNode, String strName, String strValue) {
		((Element) objNode).setAttribute(strName, strValue == null ? "" : strValue);
	}

	// an absent attribute reads as ""
	public static String getAttributeValue(Node objNode, String strName) {
		return ((Element) objNode).getAttribute(strName);
	}
}
