/*
 * Plain holder for one entry returned by MyXmlParser.parseZhishiItems. Its five string fields
 * carry the names that parseZhishiItems passes to XmlUtil.parse, and each field has a getter and
 * setter that store or return the value with no checks.
 */
package com.zaltabex.module_home.utils;

public class ZhishiModel {
    private String title;
    private String sCount;
    private String mCount;
    private String resName;
    private String docName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getsCount() {
        return sCount;
    }

    public void setsCount(String sCount) {
        this.sCount = sCount;
    }

    public String getmCount() {
        return mCount;
    }

    public void setmCount(String mCount) {
        this.mCount = mCount;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }
}
