/*
 * One LitePal game row. App fills each field from the bundled data, and list screens pick rows by
 * type.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A game article; type 1 and 2 are first person games, 3 and 4 third person ones.
 */
public class Game extends LitePalSupport {
    public String name;
    public String img;
    public String title;
    public String content;
    public int type;
}
