/*
 * One firearm row, name and image, seeded by App from the bundled data.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

public class Firearms extends LitePalSupport {
    public String name;
    public String img;
}
