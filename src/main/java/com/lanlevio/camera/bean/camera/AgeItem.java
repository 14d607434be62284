package com.lanlevio.camera.bean.camera;

/**
 * One age choice of an age effect: the age (or offset), its title, picture and lock tag.
 */
public class AgeItem {
    public int age;
    public String title;
    public int imageRes;
    public boolean hasTag;

    public AgeItem(int age, String title, int imageRes, boolean hasTag) {
        this.age = age;
        this.title = title;
        this.imageRes = imageRes;
        this.hasTag = hasTag;
    }
}
