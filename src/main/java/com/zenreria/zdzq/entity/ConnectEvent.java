package com.zenreria.zdzq.entity;

/**
 * Posted after a note is saved, so the notebook reloads its list.
 */
public class ConnectEvent {
}
