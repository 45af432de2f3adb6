/*
 * Reads bundled assets through the AssetManager, and reads or writes plain files under the
 * external storage path. That path is taken once, when the object is built. It already ends in a
 * separator, so fileName is appended directly and names a file at the top of the storage root.
 */
package com.ixmezo.framework.impl;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import com.ixmezo.framework.FileIO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** readFile and writeFile work on files at the top of external storage. */
public class AndroidFileIO implements FileIO {
    AssetManager assets;
    String externalStoragePath;

    public AndroidFileIO(Context context) {
        this.assets = context.getAssets();
        this.externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator;
    }

    @Override
    public InputStream readAsset(String fileName) throws IOException {
        // Opens the named file from the apk's assets.
        return assets.open(fileName);
    }

    @Override
    public InputStream readFile(String fileName) throws IOException {
        return new FileInputStream(externalStoragePath + fileName);
    }

    @Override
    public OutputStream writeFile(String fileName) throws IOException {
        // FileOutputStream replaces any existing contents, and it throws an IOException if the
        // file can't be opened for writing.
        return new FileOutputStream(externalStoragePath + fileName);
    }
}
