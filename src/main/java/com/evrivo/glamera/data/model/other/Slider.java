/*
 * Holds one slider entry, an account setup id plus an image path and a video path, each read and
 * replaced through plain getters and setters with no checks.
 */
package com.evrivo.glamera.data.model.other;

public class Slider{

    private Integer AccountSetupId;
    private String ImagePath;
    private String VideoPath;

    public Integer getAccountSetupId() {
        return AccountSetupId;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public String getVideoPath() {
        return VideoPath;
    }

    public void setAccountSetupId(Integer accountSetupId) {
        AccountSetupId = accountSetupId;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public void setVideoPath(String videoPath) {
        VideoPath = videoPath;
    }
}
