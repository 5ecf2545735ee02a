/*
 * Bundles a local file with the key, token and image address used to upload it. It implements both
 * Parcelable and Serializable. The Parcel form carries only the three strings, while Java
 * serialization takes every non-transient field, including the File.
 */
package site.obdaza.efficiency.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.Serializable;

/**
 * description : 上传token和文件<br>
 * 文件本身不写入Parcel
 */
public class UploadToken implements Parcelable, Serializable {
    private String key;
    private String token;
    private String imageUrl;
    private File data;

    public File getData() {
        return data;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }

    public void setData(File data) {
        this.data = data;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setToken(String token) {
        this.token = token;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the strings are written, so an instance rebuilt from a Parcel has data null and
        // needs setData before the file can be used.
        dest.writeString(this.key);
        dest.writeString(this.token);
        dest.writeString(this.imageUrl);
    }

    public UploadToken() {
    }

    /**
     * Takes the file, key and token for one upload; setImageUrl sets the image address separately.
     */
    public UploadToken(File data, String key, String token) {
        this.data = data;
        this.key = key;
        this.token = token;
        this.imageUrl = imageUrl;
    }

    protected UploadToken(Parcel in) {
        this.key = in.readString();
        this.token = in.readString();
        this.imageUrl = in.readString();
    }

    public static final Parcelable.Creator<UploadToken> CREATOR = new Parcelable.Creator<UploadToken>() {
        @Override
        public UploadToken createFromParcel(Parcel source) {
            return new UploadToken(source);
        }

        @Override
        public UploadToken[] newArray(int size) {
            return new UploadToken[size];
        }
    };
}
