package com.dratemex.model.event;

/**
 * @desc: 注册事件
 **/
public class RegisterEvent {

}
