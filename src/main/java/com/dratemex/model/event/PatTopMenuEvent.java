package com.dratemex.model.event;

/**
 * @desc: 右上角更多按钮
 **/
public class PatTopMenuEvent {

}
