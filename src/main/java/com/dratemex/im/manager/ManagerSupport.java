/*
 * Declares the paged message lookup that every concrete message manager must provide.
 */
package com.dratemex.im.manager;

import com.dratemex.im.model.IMMessage;

import java.util.List;

abstract public class ManagerSupport {
	
	abstract public List<IMMessage> getMessageListByFrom(final String from,final int currIndex, final double pageSize);

}
