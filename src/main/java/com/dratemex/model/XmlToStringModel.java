package com.dratemex.model;

import java.util.ArrayList;

/**
 * Tree node that renders as tag-style text. The child and attribute lists stay null unless the
 * three-argument constructor or a setter fills them, which is why toString checks them for null.
 */
public class XmlToStringModel {
	/** 节点名称  */
	private String nodeName = "";
	/** 节点内容  */
	private String nodeText = "";
	/** 子节点  */
	private ArrayList<XmlToStringModel> childattribute;
	/** 节点属性  */
	private ArrayList<AttributeModel> attributes;

	public XmlToStringModel() {
		super();
	}

	public XmlToStringModel(String nodeName, String nodeText) {
		super();
		this.nodeName = nodeName;
		this.nodeText = nodeText;
	}

	/**
	 * Each attributes row is a pair: index 0 is the name and index 1 the value. A row shorter than
	 * two throws ArrayIndexOutOfBoundsException, and a null array throws NullPointerException.
	 */
	public XmlToStringModel(String nodeName, String nodeText, String[][] attributes) {
		super();
		this.nodeName = nodeName;
		this.nodeText = nodeText;
		this.childattribute = new ArrayList<XmlToStringModel>();
		this.attributes = new ArrayList<AttributeModel>();
		for (int i = 0; i < attributes.length; i++) {
			this.attributes.add(new AttributeModel(attributes[i][0], attributes[i][1]));
		}
	}

	/**
	 * @return the nodeName
	 */
	public String getNodeName() {
		return nodeName;
	}

	/**
	 * @param nodeName
	 *            the nodeName to set
	 */
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	/**
	 * @return the nodeText
	 */
	public String getNodeText() {
		return nodeText;
	}

	/**
	 * @param nodeText
	 *            the nodeText to set
	 */
	public void setNodeText(String nodeText) {
		this.nodeText = nodeText;
	}

	/**
	 * @return the childattribute
	 */
	public ArrayList<XmlToStringModel> getChildattribute() {
		return childattribute;
	}

	/**
	 * @param childattribute
	 *            the childattribute to set
	 */
	public void setChildattribute(ArrayList<XmlToStringModel> childattribute) {
		this.childattribute = childattribute;
	}

	/**
	 * @return the attributes
	 */
	public ArrayList<AttributeModel> getAttributes() {
		return attributes;
	}

	/**
	 * @param attributes
	 *            the attributes to set
	 */
	public void setAttributes(ArrayList<AttributeModel> attributes) {
		this.attributes = attributes;
	}

	/**
	 * A non-static inner class, so creating one needs an enclosing XmlToStringModel instance.
	 */
	public class AttributeModel {
		/** 节点属性名称  */
		private String attributeName = "";
		/** 节点属性内容  */
		private String attributeValue = "";

		public AttributeModel(String attributeName, String attributeValue) {
			super();
			this.attributeName = attributeName;
			this.attributeValue = attributeValue;
		}

		/**
		 * @return the attributeName
		 */
		public String getAttributeName() {
			return attributeName;
		}

		/**
		 * @param attributeName
		 *            the attributeName to set
		 */
		public void setAttributeName(String attributeName) {
			this.attributeName = attributeName;
		}

		/**
		 * @return the attributeValue
		 */
		public String getAttributeValue() {
			return attributeValue;
		}

		/**
		 * @param attributeValue
		 *            the attributeValue to set
		 */
		public void setAttributeValue(String attributeValue) {
			this.attributeValue = attributeValue;
		}

	}

	@Override
	public String toString() {
		// Example: node "a" with text "x", attribute id=1 and one child "b" with text "y" gives
		// "<a id="1">x<b>y</b></a>". A null nodeText appears as "null".
		String str = "<" + nodeName;
		// 拼接节点属性
		if (attributes != null) {
			for (int i = 0; i < attributes.size(); i++) {
				str += " " + attributes.get(i).getAttributeName() + "=\"" + attributes.get(i).getAttributeValue() + "\"";
			}
		}
		str += ">" + nodeText;
		// 拼接子节点
		if (childattribute != null) {
			for (int i = 0; i < childattribute.size(); i++) {
				// Recursion goes one level per tree depth. A node placed among its own descendants
				// recurses until StackOverflowError.
				str += childattribute.get(i).toString();
			}
		}
		str += "</" + nodeName + ">";
		return str;
	}
}
