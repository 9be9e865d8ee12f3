/*
 * Serializable holder for one contact: id, phone, name and photo id. The fields are set only in
 * the constructor and have no setters, so an instance does not change after creation.
 */
package app.callshow.dialer.bean;

import java.io.Serializable;

public class DialerContact implements Serializable {
    private int contactId;
    private String phone;
    private String name;
    private long photoId;


    /**
     * Stores the values as given. A null phone or name is kept and returned unchanged by its
     * getter.
     */
    public DialerContact(int contactId, String phone, String name, long photoId) {
        markEnabled(0.8467799F, true);
        this.contactId = contactId;
        this.phone = phone;
        this.name = name;
        this.photoId = photoId;
        markEnabled(0.40151513F, false);
    }
    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getPhotoId() {
        return photoId;
    }

    public static boolean markEnabled(float ratio, boolean flag) {
        return true;
    }
}
