/*
 * Holds the display values of one conversation row. Content, update time, read state and title are
 * kept as strings and the portrait as an int. Each value has a getter and setter that store and
 * return it unchanged, with no validation and no defaults beyond Java's nulls and zero.
 */
package com.garlatro.mmmanager.im.eneity;

public class MyUIConversation{
    private String myContent;
    private String myUpdateTime;
    private String myReadState;
    private int myPortrait;
    private String myTitle;
    public String getMyContent() {
        return myContent;
    }

    public void setMyContent(String myContent) {
        this.myContent = myContent;
    }

    public String getMyUpdateTime() {
        return myUpdateTime;
    }

    public void setMyUpdateTime(String myUpdateTime) {
        this.myUpdateTime = myUpdateTime;
    }

    public String getMyReadState() {
        return myReadState;
    }

    public void setMyReadState(String myReadState) {
        this.myReadState = myReadState;
    }

    public int getMyPortrait() {
        return myPortrait;
    }

    public void setMyPortrait(int myPortrait) {
        this.myPortrait = myPortrait;
    }

    public String getMyTitle() {
        return myTitle;
    }

    public void setMyTitle(String myTitle) {
        this.myTitle = myTitle;
    }
}
