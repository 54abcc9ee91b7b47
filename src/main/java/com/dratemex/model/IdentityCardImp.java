/*
 * Holds the fields read from an identity card as strings, with a boolean flag and two getters that
 * reformat stored date texts for display. The constructor sets every string to empty, so a getter
 * returns null only if a setter was given null. getBirthdayText and getEffectiveDate parse the
 * stored digit texts with SimpleDateFormat and reformat them. When parsing fails, they log the
 * error and return an empty string.
 */
package com.dratemex.model;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 身份证信息
 */

public class IdentityCardImp
{
  private String headData;
  private String nameText;
  private String sexText;
  private String mingZuText;
  private String birthdayText;
  private String addressText;
  private String numberText;
  private String qianfaText;
  private String startText;
  private String endText;
  private String decodeText;
  private String passPortNumber;
  private String qianfaCounts;
  private boolean isH_M_T;

  /**
   * Starting every text field at "" lets the date getters tell "not supplied" apart by comparing
   * with "" and keeps the plain getters from returning null on a new object.
   */
  public IdentityCardImp() {
    this.headData = "";
    this.nameText = "";
    this.sexText = "";
    this.mingZuText = "";
    this.birthdayText = "";
    this.addressText = "";
    this.numberText = "";
    this.qianfaText = "";
    this.startText = "";
    this.endText = "";
    this.decodeText = "";
    this.isH_M_T = false;
    this.passPortNumber = "";
    this.qianfaCounts = ""; } 
  /**
   * Unlike the other getters, this one maps a null set through setHeadData to "", so callers
   * always get a string here.
   */
  public String getHeadData() { String headData = this.headData;
    if (null == headData) {
      headData = "";
    }
    return headData;
  }

  public void setHeadData(String headData) { this.headData = headData; }

  public String getNameText() {
    return this.nameText;
  }

  public String getSexText() {
    return this.sexText;
  }

  public String getMingZuText() {
    return this.mingZuText;
  }

  /**
   * Returns "" for an empty stored text without parsing; otherwise it parses the eight digits and
   * reformats them. For example, "20000105" becomes "2000年01月05日". A ParseException is logged and
   * leaves the result as "".
   */
  public String getBirthdayText() {
    SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy年mm月dd日");
    SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyymmdd");
    if ("".equals(this.birthdayText)) {
      this.birthdayText = "";
      return "";
    }
    String result = "";
    try
    {
      result = displayFormat.format(sourceFormat.parse(this.birthdayText));
    }
    catch (ParseException e) {
      Log.e("ERROR", "date exchange failure");
      e.printStackTrace();
    }

    return result;
  }

  public String getAddressText() {
    return this.addressText;
  }

  public String getNumberText() {
    return this.numberText;
  }

  public String getQianfaText() {
    return this.qianfaText;
  }

  /**
   * Joins the start and end texts with "-". When both are empty, it returns "-" at once, but when
   * only one is empty the parse below fails and the result is "".
   */
  public String getEffectiveDate() {
    SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy.mm.dd");
    SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyymmdd");
    if (("".equals(this.startText)) && 
      ("".equals(this.endText)))
      return this.startText + "-" + this.endText;

    String result = "";
    try
    {
      // a two-character end text is kept as is instead of being parsed as a date
      if (this.endText.trim().length() == 2)
        result = displayFormat.format(sourceFormat.parse(this.startText)) + "-" + this.endText; else {
        // For example, start "20100101" and end "20200101" give "2010.01.01-2020.01.01".
        result = displayFormat.format(sourceFormat.parse(this.startText)) + "-" + displayFormat.format(sourceFormat.parse(this.endText));
      }

    }
    catch (ParseException e)
    {
      Log.e("ERROR", "date exchange failure");
      e.printStackTrace();
    }

    // If either parse throws, result is never assigned, so the caller receives "" and never a
    // half-built range.
    return result;
  }

  public String getDecodeText() {
    return this.decodeText;
  }

  public void setNameText(String nameText) {
    this.nameText = nameText;
  }

  public void setSexText(String sexText) {
    this.sexText = sexText;
  }

  public void setMingZuText(String mingZuText) {
    this.mingZuText = mingZuText;
  }

  public void setBirthdayText(String birthdayText) {
    this.birthdayText = birthdayText;
  }

  public void setAddressText(String addressText) {
    this.addressText = addressText;
  }

  public void setNumberText(String numberText) {
    this.numberText = numberText;
  }

  public void setQianfaText(String qianfaText) {
    this.qianfaText = qianfaText;
  }

  public void setStartText(String startText) {
    this.startText = startText;
  }

  public void setEndText(String endText) {
    this.endText = endText;
  }

  public void setDecodeText(String decodeText) {
    this.decodeText = decodeText;
  }

  public String getPassPortNumber() {
    return this.passPortNumber;
  }

  public void setPassPortNumber(String passPortNumber) {
    this.passPortNumber = passPortNumber;
  }

  public String getQianfaCounts() {
    return this.qianfaCounts;
  }

  public void setQianfaCounts(String qianfaCounts) {
    this.qianfaCounts = qianfaCounts;
  }

  /**
   * The flag is a primitive that the constructor sets to false, so it reads false until
   * setH_M_T(true) is called.
   */
  public boolean isH_M_T() {
    return this.isH_M_T;
  }

  public void setH_M_T(boolean isH_M_T) {
    this.isH_M_T = isH_M_T;
  }
}
