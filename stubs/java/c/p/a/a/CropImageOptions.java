package c.p.a.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

/** Stand-in for the cropper's options: guidelines, crop shape, D the screen title, U the crop button's title. */
public class CropImageOptions implements Parcelable {
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    public String D = "";
    public String U = "Crop";

    public CropImageOptions() {
    }

    /** Validates the options. */
    public void a() {
        if (guidelines == null || cropShape == null) throw new IllegalArgumentException("Cannot set guidelines or crop shape to null");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only these four fields go into the parcel, while the cropper's real options also parcel
        // many more settings, such as the aspect ratio.
        out.writeString(guidelines.name());
        out.writeString(cropShape.name());
        out.writeString(D);
        out.writeString(U);
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            CropImageOptions options = new CropImageOptions();
            options.guidelines = CropImageView.Guidelines.valueOf(in.readString());
            options.cropShape = CropImageView.CropShape.valueOf(in.readString());
            options.D = in.readString();
            options.U = in.readString();
            return options;
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
