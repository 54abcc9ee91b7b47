/*
 * Groups the data for one medical-record entry whose kind is held in medicaltype, with one holder
 * per kind: a record document, a catalog document and two file models. All four holders are
 * created eagerly, so their getters return objects unless a setter stores null. No code here reads
 * medicaltype to choose a holder. The two nested classes are inner, non-static classes, so each
 * instance keeps a reference to an enclosing MedicalModel and must be created through one, as
 * outer.new MedicalDocument().
 */
package com.dratemex.model;

import java.io.Serializable;

public class MedicalModel implements Serializable {

    /**
     * Because the pair is isZQWJ/setZQWJ, bean introspection sees a property named ZQWJ while the
     * field itself is isZQWJ. The value is false on a new object.
     */
    public boolean isZQWJ() {
        return isZQWJ;
    }

    public void setZQWJ(boolean ZQWJ) {
        isZQWJ = ZQWJ;
    }

    private boolean isZQWJ = false;

    /**
     *    1，表达病历。2，目录病历，3，标准化文件, 4, 检测文件类型
     */
    private int medicaltype;

    /**
     * Built at construction, so getMedicalDocument returns an object even when medicaltype names
     * another kind. The three holder fields below follow the same rule.
     */
    private MedicalDocument medicalDocument = new MedicalDocument();

    private CataLogMedicalDocument cataLogMedicalDocument = new CataLogMedicalDocument();

    private JiveFileModel jiveFileModel = new JiveFileModel();

    private BBMSFileModel bbmsFileModel = new BBMSFileModel();

    public BBMSFileModel getBbmsFileModel() {
        return bbmsFileModel;
    }

    public void setBbmsFileModel(BBMSFileModel bbmsFileModel) {
        this.bbmsFileModel = bbmsFileModel;
    }

    /**
     * Returns 0 on a new object, which is outside the documented range of 1 to 4, until
     * setMedicaltype is called.
     */
    public int getMedicaltype() {
        return medicaltype;
    }

    public MedicalDocument getMedicalDocument() {
        return medicalDocument;
    }

    public CataLogMedicalDocument getCataLogMedicalDocument() {
        return cataLogMedicalDocument;
    }

    public void setMedicaltype(int medicaltype) {
        this.medicaltype = medicaltype;
    }

    public void setMedicalDocument(MedicalDocument medicalDocument) {
        this.medicalDocument = medicalDocument;
    }

    public void setCataLogMedicalDocument(CataLogMedicalDocument cataLogMedicalDocument) {
        this.cataLogMedicalDocument = cataLogMedicalDocument;
    }

    public void setJiveFileModel(JiveFileModel jiveFileModel){
        this.jiveFileModel = jiveFileModel;
    }

    public JiveFileModel getJiveFileModel() {
        return jiveFileModel;
    }


    /**
     * 类型1，表达病历。指定不同接口获取数据。病历文件使用
     */
    public class MedicalDocument implements Serializable{

        public String getFirstTreeId() {
            return FirstTreeId;
        }

        public void setFirstTreeId(String firstTreeId) {
            FirstTreeId = firstTreeId;
        }

        public String getFirstTreeText() {
            return FirstTreeText;
        }

        public void setFirstTreeText(String firstTreeText) {
            FirstTreeText = firstTreeText;
        }

        public String getFirstTreeAutoId() {
            return FirstTreeAutoId;
        }

        public void setFirstTreeAutoId(String firstTreeAutoId) {
            FirstTreeAutoId = firstTreeAutoId;
        }

        /**
         * 病历节点id
         */
        private String FirstTreeId;
        /**
         * 病历节点自带名称
         */
        private String FirstTreeText;
        /**
         * 自增id, 扩展字段。应该临时使用。
         */
        private String FirstTreeAutoId;

        public String getMark() {
            return Mark;
        }

        public void setMark(String mark) {
            Mark = mark;
        }

        /**
         * 通用，扩展字段。某节点有此标志
         */
        private String Mark;

        /**
         * Returns the stored value without adding any prefix. Per the field note, callers must
         * build the full address themselves.
         */
        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        /**
         * url地址。需要前面拼接路径
         */
        private String Url;
        /**
         * 自定与名称
         */
        private String Title;

    }

    /**
     * 目录病历
     */
    public class CataLogMedicalDocument implements Serializable{

        /**
         * 目录标题
         */
        private String title;
        /**
         * 目录id
         */
        private String id;
        /**
         * url
         */
        private String url;

        /**
         * Serializing a CataLogMedicalDocument also writes its enclosing MedicalModel, because
         * inner instances carry a reference to the outer object.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
        public String getUrl() {
            return url;
        }

    }
}
