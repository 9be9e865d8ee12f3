/*
 * Parcelable set of view and login counters with flags, held as the additional field of
 * WithdrawInfo and WithdrawItem. writeToParcel and the Parcel constructor handle the same ten
 * fields in the same order, and the nullable isCheck is packed into a single byte so that null
 * survives the trip.
 */
package app.game;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ViewCondition implements Parcelable {

    public static final Creator<ViewCondition> CREATOR = new Creator<ViewCondition>() {
        @Override
        public ViewCondition createFromParcel(Parcel in) {
            return new ViewCondition(in);
        }

        @Override
        public ViewCondition[] newArray(int size) {
            return new ViewCondition[size];
        }
    };

    // ViewCondition
    public int todayViewCount;
    // 序列化时 null 为 0，true 为 1，false 为 2
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    public boolean isMeetViewCount;
    public String message;
    public String flag;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;

    public ViewCondition(Parcel in) {
        todayViewCount = in.readInt();
        // Decoding: byte 0 gives null, 1 gives true, and any other byte, 2 as written, gives
        // false.
        byte tmpIsCheck = in.readByte();
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Written as 1 or 0; on reading, any nonzero byte counts as true.
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor exactly: one int, three bytes, two strings, then
        // four ints; any mismatch shifts every later field.
        dest.writeInt(todayViewCount);
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
    }
}
