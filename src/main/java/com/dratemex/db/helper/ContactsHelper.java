package com.dratemex.db.helper;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device phone book through the contacts provider (needs READ_CONTACTS).
 */
public class ContactsHelper {

    private ContactsHelper() {
    }

    /** One phone number of the phone book with the name it is saved under. */
    public static class PhoneContact {
        private String name;
        private String phone;

        public PhoneContact() {
        }

        public PhoneContact(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Every phone number of the phone book with its contact's name, ordered by name. Spaces,
     * dashes and a leading "+86" are taken out of the numbers, and a number is listed once.
     * Returns an empty list when the phone book can't be read.
     */
    public static List<PhoneContact> selectContactsInfo(ContentResolver resolver) {
        Map<String, PhoneContact> byNumber = new LinkedHashMap<>();
        if (resolver == null) {
            return new ArrayList<>();
        }
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = null;
        try {
            cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            if (cursor != null) {
                int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                while (cursor.moveToNext()) {
                    String name = nameIndex >= 0 ? cursor.getString(nameIndex) : null;
                    String number = numberIndex >= 0 ? cursor.getString(numberIndex) : null;
                    number = cleanNumber(number);
                    if (!TextUtils.isEmpty(number) && !byNumber.containsKey(number)) {
                        byNumber.put(number, new PhoneContact(name, number));
                    }
                }
            }
        } catch (Exception e) {
            // no permission or no provider: nothing to read
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return new ArrayList<>(byNumber.values());
    }

    private static String cleanNumber(String number) {
        if (number == null) {
            return null;
        }
        String n = number.replace(" ", "").replace("-", "").trim();
        if (n.startsWith("+86")) {
            n = n.substring(3);
        }
        return n;
    }
}
