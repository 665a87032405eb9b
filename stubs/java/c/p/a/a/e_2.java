package c.p.a.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

/** Stand-in for the cropper's activity result as a Parcelable: b the cropped image's uri, c the error. */
public class e_2 extends CropImageView.a_2 implements Parcelable {
    public e_2(Uri b, Exception c) {
        super(b, c);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the uri and the error are parcelled; the cropper's real result also carries the
        // crop points and rotation.
        out.writeParcelable(b, flags);
        out.writeSerializable(c);
    }

    public static final Creator<e_2> CREATOR = new Creator<e_2>() {
        @Override
        public e_2 createFromParcel(Parcel in) {
            return new e_2(in.readParcelable(Uri.class.getClassLoader()), (Exception) in.readSerializable());
        }

        @Override
        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };
}
