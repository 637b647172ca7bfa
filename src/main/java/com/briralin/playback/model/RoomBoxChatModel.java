/*
 * Plain holder for one page of replay chat messages and a total count; each accessor stores or
 * returns its value unchanged.
 */
package com.briralin.playback.model;

import java.util.List;

/**
 * 回放聊天记录的一页
 */
public class RoomBoxChatModel {

    /**
     * Kept apart from chatList, so nothing here makes it match the list size.
     */
    private int total;
    private List<RoomBoxPlayBackChatBean> chatList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RoomBoxPlayBackChatBean> getChatList() {
        return chatList;
    }

    public void setChatList(List<RoomBoxPlayBackChatBean> chatList) {
        this.chatList = chatList;
    }
}
