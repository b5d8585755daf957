/*
 * Lists the art categories and makes them Parcelable by writing only the constant's name, then
 * reading it back with valueOf.
 */
package com.valvaza.textsmileypro;

import android.os.Parcel;
import android.os.Parcelable;

public enum ArtCategory implements Parcelable {

    BIRTHDAY,
    GREETINGS,
    CELEBRATION,
    ROMANCE,
    ANIMAL,
    WEAPONS,
    FACES,
    OTHER;

    /**
     * Returns a copy of the constants array, so callers may reorder or overwrite it.
     */
    public static ArtCategory[] getAll() {
        return values().clone();
    }

    /**
     * The name must match exactly, including case; an unknown name throws
     * IllegalArgumentException.
     */
    public static ArtCategory fromName(String name) {
        return ArtCategory.valueOf(ArtCategory.class, name);
    }

    public static final Creator<ArtCategory> CREATOR = new Creator<ArtCategory>() {

        @Override
        public ArtCategory createFromParcel(Parcel source) {
            return ArtCategory.fromName(source.readString());
        }

        @Override
        public ArtCategory[] newArray(int size) {
            return new ArtCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
