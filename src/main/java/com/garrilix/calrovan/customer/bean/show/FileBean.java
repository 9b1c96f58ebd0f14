package com.garrilix.calrovan.customer.bean.show;

/**
 * An uploaded file: its id, its path on the server and its type.
 */
public class FileBean {

    public String id;
    public String filePath;
    public String fileType;

    public String getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }
}
