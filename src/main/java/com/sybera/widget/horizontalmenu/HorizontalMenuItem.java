/*
 * Public-field holder for one menu entry; its name becomes the item's visible label.
 */
package com.sybera.widget.horizontalmenu;

public class HorizontalMenuItem {
    public int id;
    public String name;
    public int type;
}
