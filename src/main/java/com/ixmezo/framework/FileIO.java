package com.ixmezo.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Assets of the apk, and files in external storage. */
public interface FileIO {
    public InputStream readAsset(String fileName) throws IOException;

    public InputStream readFile(String fileName) throws IOException;

    public OutputStream writeFile(String fileName) throws IOException;
}
