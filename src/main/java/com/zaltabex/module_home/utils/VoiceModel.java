package com.zaltabex.module_home.utils;

/**
 * Holder for one animal sound. name, resName and free are filled from the cat_voice and dog_voice
 * XML by MyXmlParser; type is set by the parser and follows the tab order (cat, dog, bird).
 */
public class VoiceModel {
    public static final int TYPE_CAT = 0;
    public static final int TYPE_DOG = 1;
    public static final int TYPE_BIRD = 2;

    private String name;
    private String resName;
    private boolean free;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
