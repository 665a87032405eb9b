package c.q.a.c.b;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the audio picker's picked item: b is the name, c the path. */
public class b_2 implements Parcelable {
    public String b;
    public String c;

    public b_2(String b, String c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(b);
        out.writeString(c);
    }

    public static final Creator<b_2> CREATOR = new Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel in) {
            return new b_2(in.readString(), in.readString());
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };
}
