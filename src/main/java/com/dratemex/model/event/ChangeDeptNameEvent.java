package com.dratemex.model.event;

/**
 * @desc: 更改部门名称
 **/
public class ChangeDeptNameEvent {

}
