/*
 * Describes one drug in a PatientDrugGroup: ids, name, package spec and count, price and sum, dose
 * amount and unit, stock, form, usage, department and a few classification codes, all as strings,
 * plus three boolean flags. toString formats the name, package spec, package count with unit and
 * dose per use into an indented block that ends with a blank line, which PatientDrugGroup.toString
 * concatenates without separators. Every accessor only reads or writes its field.
 */
package com.dratemex.im.model;

import java.io.Serializable;

/**
 * 一组药中的一种药
 */

public class PatientDrugItem implements Serializable {
    /**
     * Fixed version number for serialized copies of this class.
     */
    private static final long serialVersionUID  = 1L;
    /**
     * The capitalized field is reached through getId and setId, where the bare name in setId
     * assigns the field because the parameter is lowercase.
     */
    private String            Id;
    private String            drugGroupId;
    private String            hisDrugId;
    private String            drugName;
    private String            packageSpec;
    private String            producAreaName;
    private String            packageNum;
    private String            packageUnit;
    /**
     * Price and sum are text; nothing here computes sum from price and count or checks that they
     * agree.
     */
    private String            price;
    private String            sum;
    private String            doseNum;
    private String            doseUnit;
    private String            amountPerPackage;
    private String            dosePerUnit;
    private String            inHospitalStockVirtual;
    private String            doseAuto;
    private String            doseForm;
    private String            drugUsage;
    private String            deptId;
    private String            pairs;                              //规格一致性
    private String            flag_nancom;                        //西药成分
    private String            orderClassId;                       //医嘱普通或者临时

    /**
     * Starts true for each new item, unlike the two flags below, which start false as Java
     * defaults; only setIsfirst changes it.
     */
    private boolean			  isfirst = true;					  //用于标记西药 生成处方
    private boolean			  jiliang_isNotRed;					  //计量单位颜色
    private boolean			  yaopinzl_isNotRed;
    
    
    public String getOrderClassId() {
		return orderClassId;
	}

    
	public String getPairs() {
		return pairs;
	}
	
	public void setPairs(String pairs) {
		this.pairs = pairs;
	}
	
	
	public void setOrderClassId(String orderClassId) {
		this.orderClassId = orderClassId;
	}
	
	public String getFlag_nancom() {
		return flag_nancom;
	}
	
	public void setFlag_nancom(String flag_nancom) {
		this.flag_nancom = flag_nancom;
	}
	
    /**
     * Only dose amount and unit are null-guarded; a null name, spec, count or package unit prints
     * as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(drugName + "\n");
        sb.append("\t\t" + "[" + packageSpec + "]");
        // Count and unit are joined with no space: count "2" and unit "盒" print 2盒.
        sb.append("\t\t" + packageNum + packageUnit + "\n");
        // With dose 10 and unit mg the line reads two tabs, then 每次剂量: 10mg; with both null it
        // ends right after the colon and space.
        sb.append("\t\t"
                  + "每次剂量: "
                  + (doseNum == null ? "" : doseNum)
                  + (doseUnit == null ? "" : doseUnit)
                  + "\n");
        // The extra newline leaves a blank line after each item, which keeps items apart when a
        // group prints them back to back.
        sb.append("\n");
        return sb.toString();
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDrugGroupId() {
        return drugGroupId;
    }

    public void setDrugGroupId(String drugGroupId) {
        this.drugGroupId = drugGroupId;
    }

    public String getHisDrugId() {
        return hisDrugId;
    }

    public void setHisDrugId(String hisDrugId) {
        this.hisDrugId = hisDrugId;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getPackageSpec() {
        return packageSpec;
    }

    public void setPackageSpec(String packageSpec) {
        this.packageSpec = packageSpec;
    }

    public String getProducAreaName() {
        return producAreaName;
    }

    public void setProducAreaName(String producAreaName) {
        this.producAreaName = producAreaName;
    }

    public String getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
    }

    public String getPackageUnit() {
        return packageUnit;
    }

    public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getDoseNum() {
        return doseNum;
    }

    public void setDoseNum(String doseNum) {
        this.doseNum = doseNum;
    }

    public String getDoseUnit() {
        return doseUnit;
    }

    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    public String getAmountPerPackage() {
        return amountPerPackage;
    }

    public void setAmountPerPackage(String amountPerPackage) {
        this.amountPerPackage = amountPerPackage;
    }

    public String getDosePerUnit() {
        return dosePerUnit;
    }

    public void setDosePerUnit(String dosePerUnit) {
        this.dosePerUnit = dosePerUnit;
    }

    public String getInHospitalStockVirtual() {
        return inHospitalStockVirtual;
    }

    public void setInHospitalStockVirtual(String inHospitalStockVirtual) {
        this.inHospitalStockVirtual = inHospitalStockVirtual;
    }

    public String getDoseAuto() {
        return doseAuto;
    }

    public void setDoseAuto(String doseAuto) {
        this.doseAuto = doseAuto;
    }

    public String getDoseForm() {
        return doseForm;
    }

    public void setDoseForm(String doseForm) {
        this.doseForm = doseForm;
    }

    public String getDrugUsage() {
        return drugUsage;
    }

    public void setDrugUsage(String drugUsage) {
        this.drugUsage = drugUsage;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }


	public boolean isJiliang_isNotRed() {
		return jiliang_isNotRed;
	}

	public void setJiliang_isNotRed(boolean jiliang_isNotRed) {
		this.jiliang_isNotRed = jiliang_isNotRed;
	}
	
	/**
	 * Boolean accessors put the is prefix on the full field name, so the field isfirst is read
	 * with isIsfirst.
	 */
	public boolean isIsfirst() {
		return isfirst;
	}

	public void setIsfirst(boolean isfirst) {
		this.isfirst = isfirst;
	}

	public boolean isYaopinzl_isNotRed() {
		return yaopinzl_isNotRed;
	}

	public void setYaopinzl_isNotRed(boolean yaopinzl_isNotRed) {
		this.yaopinzl_isNotRed = yaopinzl_isNotRed;
	}
	
}
