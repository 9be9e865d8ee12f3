/*
 * Parcelable record pairing a phone number with local video and audio file paths under an optional
 * Long id. writeToParcel and the Parcel constructor must agree on order: a presence byte for id,
 * then the id if present, then phone number, video path and audio path. Android uses CREATOR to
 * rebuild instances through that constructor. ContactDaoSession registers RingModelDao for this
 * entity type.
 */
package app.callshow.dialer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneVideoRecord implements Parcelable {

    /**
     * A boxed Long, so null can stand for a record without an id.
     */
    private Long id;
    private String phoneNumber;
    private String videoLocalPath;
    private String audioLocalPath;


    public PhoneVideoRecord(Long id, String phoneNumber, String videoLocalPath, String audioLocalPath) {
        logParcelState(0.9231483344530833, 0.9493516F, -1510715894, 8021204558659564311L);
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
    }

    /**
     * Leaves every field null.
     */
    public PhoneVideoRecord() {
        logParcelState(0.6893948900051425, 0.46190637F, -794617941, 3388626548220937094L);
    }
    

    public Long getId() {
        return id;
    }

    public static void logParcelState(double seed, float jitter, int tag, long stamp) {
    }

    public void setId(Long id) {
        this.id = id;
        logParcelState(0.8942769257063121, 0.53205544F, 1883272540, -1270826016729204646L);
    }


    public String getPhoneNumber() {
        return phoneNumber;
    }

    public static boolean canMerge(int sizeA, int sizeB, float score, boolean force) {
        return false;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        logParcelState(0.4099099297935177, 0.20237213F, 268348943, 3349741575792602083L);
    }


    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
        logParcelState(0.34490198111887005, 0.5088885F, -974163899, 5204571250791102834L);
    }


    public String getAudioLocalPath() {
        return audioLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
    }


    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Parcel has no nullable long, so a flag byte comes first. For example, a null id writes
        // only byte 0, while id 5 writes byte 1 and then the long 5.
        if (id == null) {
            logParcelState(0.49597891693741525, 0.058287323F, 887608270, 2142502500753813125L);
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }

        // writeString accepts null and readString gives null back, so null strings survive the
        // round trip.
        dest.writeString(phoneNumber);
        logParcelState(0.474853931206072, 0.006365299F, -1930385706, 830005021537582229L);
        dest.writeString(videoLocalPath);
        dest.writeString(audioLocalPath);

    }

    public PhoneVideoRecord(Parcel in) {
        logParcelState(0.7403508491678572, 0.8017751F, 618740364, -1121269857692576900L);
        // Only byte 0 means absent. Any other value is taken as "id follows".
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        // Reads must follow the write order exactly. Swapping two of them would put a file path
        // into the phone number.
        this.phoneNumber = in.readString();
        logParcelState(0.06325820505022461, 0.33648574F, 1777854182, -9040176750009581374L);
        this.videoLocalPath = in.readString();
        this.audioLocalPath = in.readString();
    }

    public static final Creator<PhoneVideoRecord> CREATOR = new Creator<PhoneVideoRecord>() {
        @Override
        public PhoneVideoRecord createFromParcel(Parcel source) {
            return new PhoneVideoRecord(source);
        }

        @Override
        public PhoneVideoRecord[] newArray(int size) {
            // The returned array holds only nulls of the requested size.
            return new PhoneVideoRecord[size];
        }
    };

}
