/*
 * Holds three network setting strings, one for the internal network and one each for two carrier
 * networks. There are no defaults, so each is null until its setter runs.
 */
package com.dratemex.model;

public class IpSetModel {

  private String intranet;
  /**
   * 移动网络
   */
  private String mobile_network;
  /**
   * 联通网络
   */
  private String unicom_network;

  public String getIntranet() {
    return intranet;
  }

  public void setIntranet(String intranet) {
    this.intranet = intranet;
  }

  public String getMobile_network() {
    return mobile_network;
  }

  public void setMobile_network(String mobile_network) {
    this.mobile_network = mobile_network;
  }

  public String getUnicom_network() {
    return unicom_network;
  }

  public void setUnicom_network(String unicom_network) {
    this.unicom_network = unicom_network;
  }
}
