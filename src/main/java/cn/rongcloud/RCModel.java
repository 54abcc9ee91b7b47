package cn.rongcloud;

/**
 * A drug name found in a message text and the page to open when that name is tapped.
 */
public class RCModel {

    private String drugName;
    private String jumpUrl;

    public RCModel() {
    }

    public RCModel(String drugName, String jumpUrl) {
        this.drugName = drugName;
        this.jumpUrl = jumpUrl;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
