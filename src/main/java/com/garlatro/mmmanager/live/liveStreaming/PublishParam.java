/*
 * Settings for one stream: SD definition, filter, video and audio on, beauty off. Serializable, so
 * it fits in Intent extras.
 */
package com.garlatro.mmmanager.live.liveStreaming;

import java.io.Serializable;

public class PublishParam implements Serializable{

    public String pushUrl = null;
    public String definition = "SD";
    public boolean useFilter = true;
    public boolean faceBeauty = false;
    public boolean openVideo = true;
    public boolean openAudio = true;
}
