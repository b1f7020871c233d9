/*
 * A LitePal-stored note record; being Serializable, it can also be put into intents or bundles.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A note: title, content and the path of its cover image.
 */
public class BjModel extends LitePalSupport implements Serializable {
    public long id;
    public String title;
    public String content;
    public String img;
}
