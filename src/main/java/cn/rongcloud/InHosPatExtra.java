/*
 * Bean for the extra data of an in-hospital patient message, holding two ids and an info type.
 */
package cn.rongcloud;

public class InHosPatExtra {

    public static String INHOSPAT = "INHOSPAT";

    private String patInHosId;
    private String extendId;
    /**
     * Starts with the same text as the static INHOSPAT, but as a separate literal, so reassigning
     * that public, non-final static field leaves this default unchanged.
     */
    private String INFO_TYPE = "INHOSPAT";

    public String getINFO_TYPE() {
        return INFO_TYPE;
    }

    public void setINFO_TYPE(String INFO_TYPE) {
        this.INFO_TYPE = INFO_TYPE;
    }
    public void setPatInHosId(String patInHosId) {
        this.patInHosId = patInHosId;
    }

    public void setExtendId(String extendId) {
        this.extendId = extendId;
    }


    public String getPatInHosId() {
        return patInHosId;
    }

    public String getExtendId() {
        return extendId;
    }
}
