/*
 * AgeItem for child ages; isLocked is passed on as hasTag.
 */
package com.lanlevio.camera.bean.camera;

public class ChildAgeBean extends AgeItem {
    public ChildAgeBean(int age, String title, int imageRes, boolean isLocked) {
        super(age, title, imageRes, isLocked);
    }
}
