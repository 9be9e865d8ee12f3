/*
 * Message of five strings that can pass through a Parcel: writeToParcel writes them in a fixed
 * order, the Parcel constructor reads them back in that order, and CREATOR is what the platform
 * calls to rebuild single instances and arrays.
 */
package app.game;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionMessage implements Parcelable {

    public static final Creator<ActionMessage> CREATOR = new Creator<ActionMessage>() {
        @Override
        public ActionMessage createFromParcel(Parcel in) {
            return new ActionMessage(in);
        }

        @Override
        public ActionMessage[] newArray(int size) {
            return new ActionMessage[size];
        }
    };

    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public ActionMessage() {
    }

    /**
     * Reads must mirror writeToParcel field for field; changing the order on one side only would
     * shift every later string into the wrong field.
     */
    public ActionMessage(Parcel in) {
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }
}
