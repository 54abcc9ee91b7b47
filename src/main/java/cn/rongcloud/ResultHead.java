package cn.rongcloud;

/**
 * 服务器返回的用户头像，姓名，ID等
 */


public class ResultHead {

  
    /**
     * All three fields start as null and are set only through the setters; the getters do no
     * defaulting.
     */
    private String HEADURL;
   
    private String USERNAME;
   
    private String USERID;
    /**
     * @return the hEADURL
     */
    public String getHEADURL() {
        return HEADURL;
    }

    /**
     * @return the uSERNAME
     */
    public String getUSERNAME() {
        return USERNAME;
    }

    /**
     * @return the uSERID
     */
    public String getUSERID() {
        return USERID;
    }

    /**
     * @param hEADURL the hEADURL to set
     */
    public void setHEADURL(String hEADURL) {
        HEADURL = hEADURL;
    }

    /**
     * @param uSERNAME the uSERNAME to set
     */
    public void setUSERNAME(String uSERNAME) {
        USERNAME = uSERNAME;
    }

    /**
     * @param uSERID the uSERID to set
     */
    public void setUSERID(String uSERID) {
        USERID = uSERID;
    }

}
