/*
 * AgeItem for old ages; isLocked is passed on as hasTag.
 */
package com.lanlevio.camera.bean.camera;

public class OldAgeBean extends AgeItem {
    public OldAgeBean(int age, String title, int imageRes, boolean isLocked) {
        super(age, title, imageRes, isLocked);
    }
}
