/* Stand-in for the IDCReader SDK's IdentityCard (not served by any registry): only the members this app calls. The
 * data read from a Chinese ID card (or a Hong Kong/Macao/Taiwan residence permit); the stand-in reader never
 * produces one, since it reads no card. */
package com.ivsign.android.IDCReader;

import android.graphics.Bitmap;

public class IdentityCard {
    private String nameText;
    private String sexText;
    private String mingZuText;
    private String birthdayText;
    private String addressText;
    private String numberText;
    private String qianfaText;
    private String effectiveDate;
    private String passPortNumber;
    private String qianfaCounts;
    private boolean hMT;
    private transient Bitmap image;

    public String getNameText() {
        return nameText;
    }

    public String getSexText() {
        return sexText;
    }

    public String getMingZuText() {
        return mingZuText;
    }

    public String getBirthdayText() {
        return birthdayText;
    }

    public String getAddressText() {
        return addressText;
    }

    public String getNumberText() {
        return numberText;
    }

    /** Issuing authority. */
    public String getQianfaText() {
        return qianfaText;
    }

    /** Period of validity. */
    public String getEffectiveDate() {
        return effectiveDate;
    }

    /** Permit number of a Hong Kong/Macao/Taiwan residence permit. */
    public String getPassPortNumber() {
        return passPortNumber;
    }

    /** How many times a residence permit was issued. */
    public String getQianfaCounts() {
        return qianfaCounts;
    }

    /** True for a Hong Kong/Macao/Taiwan residence permit. */
    public boolean isH_M_T() {
        return hMT;
    }

    /** The card's photo, or null when it could not be decoded. */
    public Bitmap getImage() {
        return image;
    }
}
