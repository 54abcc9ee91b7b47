package com.dratemex.model.event;

/**
 * @desc: IMKit 各种回话标识消除后通知
 **/
public class IMSystemSignEvent {

}
