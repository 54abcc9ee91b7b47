package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 收集体征 到正常值
 */
public  class CollectSignNomalModel implements Serializable {
	/**
	 * Kept at 1L so serialized copies still load when fields are added or removed.
	 */
	private static final long serialVersionUID = 1L;
//			：T   空格
//			//OTL ,TL  	 -- 标准体温  36-37.2   
//			//OTL ,TL  	 -- 发热体温  37.3  
//			//OTL ,TL  	-- 发热体温  38.0  
//			//OTL ,TL  	 -- 高热体温  39.0  
//			//OTL ,TL  	 -- 超高热体温  41.0 
//			体温SSHTS：   空格	
//			//OTL ,SSHTS	 -- 正常 36 -37  
//			//OTL ,SSHTS	   -- 空格	
//			//OTL ,SSHTS	-- 波动  小于0.5
//			脉率YLL:       空格	
//			 //OTL ,YLL	 -- 正常 60-100； 
//			  //OTL ,YLL	-- 过缓 小于60 
//			  //OTL ,YLL	 -- 过速 大于100
//			血压XY：      空格	
//			//OTL ,XY	 -- 正常low=60   high=130 
//			//OTL ,XY	 -- 正常low=90   high=140； 
//			呼吸RL：      空格	
//			//OTL ,RL	-- 空格		 
//			//OTL ,RL	  --   急进型呼吸
//			//OTL ,RL	-- 缓进型呼吸
//			
//			//OTL ,RL	 -- 全部抗阻型呼吸
	
	
	    private String sshts=" ";
	    /**
	     * Like sshts above, these start as a single space rather than null, so an unset value
	     * reads as " " and is not empty.
	     */
	    private String yll=" ";
	    private String tz=" ";
	    private String xy=" ";
	    private String rl=" ";
	    private String cl=" ";
	    private String dbcs=" ";
	    private String nl=" ";
	    private String gxy=" ";
	   
	    /**
	     * Unlike the fields above, tl and otl have no default and stay null until set.
	     */
	    private String tl;
		private String otl;
		
		 
		
		
		
	
	    
		public String getTl() {
			return tl;
		}
		public void setTl(String tl) {
			this.tl = tl;
		}
		public String getOtl() {
			return otl;
		}
		public void setOtl(String otl) {
			this.otl = otl;
		}
		public String getSshts() {
			return sshts;
		}
		/**
		 * Setters store whatever is passed, including null, which replaces the single-space
		 * default.
		 */
		public void setSshts(String sshts) {
			this.sshts = sshts;
		}
		public String getTz() {
			return tz;
		}
		public void setTz(String tz) {
			this.tz = tz;
		}
		public String getXy() {
			return xy;
		}
		public void setXy(String xy) {
			this.xy = xy;
		}
		public String getRl() {
			return rl;
		}
		public void setRl(String rl) {
			this.rl = rl;
		}
		public String getCl() {
			return cl;
		}
		public void setCl(String cl) {
			this.cl = cl;
		}
		public String getDbcs() {
			return dbcs;
		}
		public void setDbcs(String dbcs) {
			this.dbcs = dbcs;
		}
		public String getNl() {
			return nl;
		}
		public void setNl(String nl) {
			this.nl = nl;
		}
		public String getYll() {
			return yll;
		}
		public void setYll(String yll) {
			this.yll = yll;
		}
		public String getGxy() {
			return gxy;
		}
		public void setGxy(String gxy) {
			this.gxy = gxy;
		}
	 
	    
}
