// Stand-in for TakePhoto (com.jph.takephoto): written from this app's calls only.
package com.jph.takephoto.model;

/** A picked image: the file it came as and the compressed file (null while compression is off). */
public class TImage {
    public enum FromType {
        CAMERA, OTHER
    }

    private final String originalPath;
    private String compressPath;
    private final FromType fromType;

    private TImage(String originalPath, FromType fromType) {
        this.originalPath = originalPath;
        this.fromType = fromType;
    }

    public static TImage of(String path, FromType fromType) {
        return new TImage(path, fromType);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public FromType getFromType() {
        return fromType;
    }
}
