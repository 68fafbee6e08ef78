// Stand-in for XUpdate's PromptEntity: how the update prompt looks.
package com.xuexiang.xupdate.entity;

public class PromptEntity {
    private final int themeColor;

    public PromptEntity(int themeColor) {
        this.themeColor = themeColor;
    }

    public int getThemeColor() {
        return themeColor;
    }
}
