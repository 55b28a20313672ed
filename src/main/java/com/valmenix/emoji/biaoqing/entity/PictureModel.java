/*
 * Carries one picture's file path, date text and coordinates, and lets it pass between Android
 * components as a Parcelable. The parcel constructor must read the fields in the same order that
 * writeToParcel writes them: path, date, latitude, longitude.
 */
package com.valmenix.emoji.biaoqing.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class PictureModel implements Parcelable {
    private String path; // 文件路径
    private String date; // 拍摄日期
    private double latitude; // 拍摄地点的纬度
    private double longitude; // 拍摄地点的经度

    public PictureModel() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Rebuilds the object from a parcel; reordering or adding a field here without the same change
     * in writeToParcel shifts every later value.
     */
    protected PictureModel(Parcel in) {
        path = in.readString();
        date = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(date);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    /**
     * Android looks up this static field to rebuild instances and arrays when unparcelling, so it
     * must be named CREATOR.
     */
    public static final Creator<PictureModel> CREATOR = new Creator<PictureModel>() {
        @Override
        public PictureModel createFromParcel(Parcel in) {
            return new PictureModel(in);
        }

        @Override
        public PictureModel[] newArray(int size) {
            return new PictureModel[size];
        }
    };

    /**
     * Logs all four fields under the Q_TAG debug tag for inspection.
     */
    public void printModel() {
        Log.d("Q_TAG", "PictureModel{" +
                "path='" + path + "'" +
                "date='" + date + "', " +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                '}');
    }
}
