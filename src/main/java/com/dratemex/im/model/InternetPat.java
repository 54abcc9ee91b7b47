package com.dratemex.im.model;

/**
 * 互联网患者（群组中的患者成员），under the name the XMPP part's group model uses: the one
 * {@link com.dratemex.model.InternetPat}.
 */
public class InternetPat extends com.dratemex.model.InternetPat {
    private static final long serialVersionUID = 1L;
}
