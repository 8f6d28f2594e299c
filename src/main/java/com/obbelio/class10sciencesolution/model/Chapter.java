package com.obbelio.class10sciencesolution.model;

/**
 * One row of a chapter list: the name shown in the list and the PDF's path under the assets folder.
 */
public class Chapter {
    private String mName;
    private String filePath;

    public Chapter(String name, String filePath) {
        this.mName = name;
        this.filePath = filePath;
    }

    public String getmName() {
        return mName;
    }

    public String getfilePath() {
        return filePath;
    }
}
