/*
 * Builds an XML fragment as a string from a tree of nodes, each with a name, text, optional
 * attributes and optional child nodes. toString writes the opening tag with its attributes, then
 * the text, then each child's own toString in list order, then the closing tag. The whole tree is
 * therefore serialized by recursion from the root. Names, values and text are copied verbatim.
 */
package com.dratemex.im.model;

import java.util.ArrayList;

/**
 * 根据xml生成string的模板
 *
 */
public class XmlToStringModel {
	/**
	 * Name and text default to empty strings, so toString prints "<></>" rather than "null" when they
	 * are never set.
	 */
	private String nodeName="";
    private String nodeText="";
    /**
     * Both lists stay null unless the three-argument constructor or a setter supplies them;
     * toString skips a null list.
     */
    private ArrayList<AttributeModel>  attributes;
    private ArrayList<XmlToStringModel> childattribute;
 public XmlToStringModel()
 {}
 /**
  * Leaves both lists null, so children or attributes can only be added after a setter gives a
  * list.
  */
 public XmlToStringModel(String nodeName,String nodeText)
 {
	 this.nodeName = nodeName;
	 this.nodeText = nodeText;
 }
 /**
  * Each row of attrNodes needs at least two entries, with [0] as the name and [1] as the value.
  * The constructor also creates an empty child list, so children can be added through
  * getChildattribute.
  */
 public XmlToStringModel(String nodeName,String nodeText,String[][] attrNodes)
 {
	 this.nodeName = nodeName;
	 this.nodeText = nodeText;
	 childattribute = new ArrayList<XmlToStringModel>();
	 attributes = new ArrayList<AttributeModel>();
	for(int i=0;i<attrNodes.length;i++)
	{
		attributes.add(new AttributeModel(attrNodes[i][0],attrNodes[i][1]));
	}
 }
public String getNodeName() {
	return nodeName;
}
public void setNodeName(String nodeName) {
	this.nodeName = nodeName;
}
public String getNodeText() {
	return nodeText;
}
public void setNodeText(String nodeText) {
	this.nodeText = nodeText;
}


public ArrayList<XmlToStringModel> getChildattribute() {
	return childattribute;
}




public void setChildattribute(ArrayList<XmlToStringModel> childattribute) {
	this.childattribute = childattribute;
}


public ArrayList<AttributeModel> getAttributes() {
	return attributes;
}




public void setAttributes(ArrayList<AttributeModel> attributes) {
	this.attributes = attributes;
}


/**
 * 将属性与Text转换成xml串
 */
@Override
public String toString() {
	String attrstr="<"+nodeName;
	if(attributes!=null)
	{
		for(int i =0;i<attributes.size();i++)
		{
			// Values are written as given, in double quotes. For example, name "a", attribute {"id","1"} and text
			// "x" give "<a id="1">x</a>".
			attrstr+=" "+attributes.get(i).getAttributeName()+"=\""+attributes.get(i).getAttributeValue()+"\"";
		}
	}
	attrstr=attrstr+">"+nodeText;
	if(childattribute!=null)
	{
		for(int j =0;j<childattribute.size();j++)
		{
			// A child with its own children nests them inside its tags. A node reachable from
			// itself would recurse without end.
			attrstr=attrstr+childattribute.get(j).toString();
		}
	}
	attrstr=attrstr+"</"+nodeName+">";
	
	return attrstr;

}
/**
 * a=b的模板
 *
 */
public class AttributeModel{
	private String attributeName="";
	private String  attributeValue="";
	public AttributeModel(String attributeName,String  attributeValue)
	{
		this.attributeName = attributeName;
		this.attributeValue = attributeValue;
	}
	public String getAttributeName() {
		return attributeName;
	}
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}
	public String getAttributeValue() {
		return attributeValue;
	}
	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}
	
}

}
